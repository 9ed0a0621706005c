/*
 * Holds fifteen immutable values and writes them into an Android Parcel. Each value goes out as a
 * numbered field, and all of them sit between one beginHeader/finishHeader pair from ParcelWriter.
 * The static CREATOR is the object Android uses to rebuild instances from a parcel.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class SessionDescriptor extends ParcelableBase {
    /**
     * Android's Parcelable mechanism finds this field by the exact name CREATOR, so it has to stay
     * public, static and named this way.
     */
    public static final Parcelable.Creator<SessionDescriptor> CREATOR = new SessionDescriptorCreator();
    public final int id;
    public final String title;
    public final String subtitle;
    public final byte[] payload;
    public final Point[] points;
    public final int flags;
    public final qn2 part7;
    public final co2 part8;
    public final eo2 part9;
    public final ko2 part10;
    public final ho2 part11;
    public final vn2 part12;
    public final gn2 part13;
    public final kn2 part14;
    public final on2 part15;

    public SessionDescriptor(int idValue, String titleValue, String subtitleValue, byte[] payloadValue, Point[] pointsValue, int flagsValue, qn2 part7Value, co2 part8Value, eo2 part9Value, ko2 part10Value, ho2 part11Value, vn2 part12Value, gn2 part13Value, kn2 part14Value, on2 part15Value) {
        this.id = idValue;
        this.title = titleValue;
        this.subtitle = subtitleValue;
        // The payload and points arrays are stored as the very arrays the caller passed. Later
        // changes the caller makes to them show up here.
        this.payload = payloadValue;
        this.points = pointsValue;
        this.flags = flagsValue;
        this.part7 = part7Value;
        this.part8 = part8Value;
        this.part9 = part9Value;
        this.part10 = part10Value;
        this.part11 = part11Value;
        this.part12 = part12Value;
        this.part13 = part13Value;
        this.part14 = part14Value;
        this.part15 = part15Value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int idValue = this.id;
        // The value beginHeader returns is handed to finishHeader at the end, so every field write
        // has to stay between those two calls.
        int start = ParcelWriter.beginHeader(parcel);
        // Each value gets a fixed field number from 1 to 15. Changing a number changes the layout
        // that gets written.
        ParcelWriter.writeInt(parcel, 1, idValue);
        ParcelWriter.writeString(parcel, 2, this.title, false);
        ParcelWriter.writeString(parcel, 3, this.subtitle, false);
        ParcelWriter.writeByteArray(parcel, 4, this.payload, false);
        // The parameter flags hides the field of the same name, so this call gets the caller's
        // parcel flags, not this.flags.
        ParcelWriter.writeTypedArray(parcel, 5, this.points, flags, false);
        // this.flags names the stored field directly, because a bare flags here would mean the
        // method parameter.
        ParcelWriter.writeInt(parcel, 6, this.flags);
        ParcelWriter.writeParcelable(parcel, 7, this.part7, flags, false);
        ParcelWriter.writeParcelable(parcel, 8, this.part8, flags, false);
        ParcelWriter.writeParcelable(parcel, 9, this.part9, flags, false);
        ParcelWriter.writeParcelable(parcel, 10, this.part10, flags, false);
        ParcelWriter.writeParcelable(parcel, 11, this.part11, flags, false);
        ParcelWriter.writeParcelable(parcel, 12, this.part12, flags, false);
        ParcelWriter.writeParcelable(parcel, 13, this.part13, flags, false);
        ParcelWriter.writeParcelable(parcel, 14, this.part14, flags, false);
        ParcelWriter.writeParcelable(parcel, 15, this.part15, flags, false);
        ParcelWriter.finishHeader(parcel, start);
    }
}
