/*
 * Parcelable creator that reads a SafeParcel-encoded object into a ParcelPayload holding an int
 * and a typed list of ParcelEntry items. It walks the field headers up to the end position given
 * by the object header and dispatches on each field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParcelableListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: number 0 and a null list.
        ArrayList list = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    number = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    list = SafeParcelReader.createTypedList(parcel, header, ParcelEntry.CREATOR);
                    break;
                default:
                    // Unrecognized field ids are skipped, so reading continues past fields this
                    // creator does not know.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if reading ended anywhere other than the declared end position.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelPayload(number, list);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelPayload[size];
    }
}
