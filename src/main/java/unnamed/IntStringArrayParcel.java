/*
 * Parcelable pair of an int and a string array. The int is written under field id 1 and the array
 * under id 2, inside a header, and CREATOR supplies instances when unparcelling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringArrayParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntStringArrayParcel> CREATOR = new ParcelCreator();

    public final int number;

    public final String[] strings;

    public IntStringArrayParcel(int number, String[] strings) {
        this.number = number;
        this.strings = strings;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginHeader must be passed to finishHeader after the last field, so the
        // two calls bracket the written fields.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.number);
        ParcelWriter.writeStringArray(parcel, 2, this.strings, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
