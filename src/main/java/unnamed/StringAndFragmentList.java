/*
 * Parcelable holder of two lists, one of strings and one typed list built with a Fragment-package
 * CREATOR, written and read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@SuppressWarnings("unchecked")
public class StringAndFragmentList implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor.
     */
    public static final Creator<StringAndFragmentList> CREATOR = new Creator<StringAndFragmentList>() {
        @Override
        public StringAndFragmentList createFromParcel(Parcel source) {
            return new StringAndFragmentList(source);
        }

        @Override
        public StringAndFragmentList[] newArray(int size) {
            return new StringAndFragmentList[size];
        }
    };

    public final List strings;
    public final List fragments;

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public StringAndFragmentList(Parcel parcel) {
        // Read order must match writeToParcel: strings first, then fragments.
        strings = parcel.createStringArrayList();
        fragments = parcel.createTypedArrayList(androidx.fragment.app.TransferSecure.CREATOR);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are flattened.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(strings);
        dest.writeTypedList(fragments);
    }
}
