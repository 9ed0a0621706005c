package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.zzax;
import com.google.android.gms.fido.fido2.api.common.zzay;

/**
 * Rebuilds a zzay from a string read out of a Parcel.
 */
public final class ParcelableStringCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String str = parcel.readString();
    try {
      // The string is parsed by zzay.zza; a zzax failure is rethrown unchecked, because
      // createFromParcel cannot declare checked exceptions.
      return zzay.zza(str);
    } catch (zzax e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    // Sized array of the element type for the Parcelable framework.
    return new zzay[size];
  }
}
