/*
 * Parcelable creator that rebuilds a TokenBindingStatus from the string written to the parcel and
 * allocates typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.TokenBinding;

public final class TokenBindingStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String status = parcel.readString();
        try {
            // The string must match a known status; otherwise fromString throws its checked
            // exception.
            return TokenBinding.TokenBindingStatus.fromString(status);
        } catch (TokenBinding.UnsupportedTokenBindingStatusException e) {
            // createFromParcel cannot declare checked exceptions, so an unsupported status is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenBinding.TokenBindingStatus[size];
    }
}
