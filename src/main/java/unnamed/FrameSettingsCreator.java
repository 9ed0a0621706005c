/*
 * Rebuilds FrameSettings from a SafeParcel-encoded Parcel. It reads tagged fields until the end
 * position given by the object header, skips IDs it does not know, and passes the values to the
 * constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FrameSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends; the loop
        // stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean flag = false;

        // Any field missing from the parcel keeps this zero or false default.
        int i = 0, j = 0, k = 0, l = 0;
        float f = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field IDs 1 to 6 map to the constructor arguments in order, and because each is read
            // by ID they may arrive in any order.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    j = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    k = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    l = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    f = SafeParcelReader.readFloat(parcel, header);
                    break;
                default:
                    // Unknown IDs are skipped rather than rejected, so a parcel with extra fields
                    // still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FrameSettings(i, j, k, l, flag, f);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a typed FrameSettings array, as Parcelable.Creator.newArray requires.
        return new FrameSettings[i];
    }
}
