/*
 * Rebuilds a ResultParcel from a Parcel in the safe-parcel format. It validates the object header
 * to find where the object ends, then reads field headers in a loop, storing each known id in a
 * local and skipping the rest. A field missing from the parcel keeps its default of 0, false or
 * null. newArray supplies the typed array the Parcelable.Creator contract needs.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new ResultParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop reads only up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String text = null;
        boolean flag = false;
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fourthValue = 0;
        int fifthValue = 0;
        int sixthValue = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Ids 1 to 6 are ints passed to the constructor in id order, 7 is the boolean and 8
            // the string. Fields may arrive in any order, and a repeated id keeps its last value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    fourthValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    fifthValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    sixthValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    flag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    text = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by the size in its header, so a parcel with extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the loop stopped anywhere other than exactly at end, which catches a field
        // length that overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ResultParcel(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, flag, text);
    }
}
