package unnamed;

import android.content.Context;

import androidx.biometric.BiometricManager;

/**
 * Fingerprint login: whether the device can check one, and the PIN saved at registration.
 */
public final class BiometricHelper {

    private BiometricHelper() {
    }

    public static boolean isAvailable(Context context) {
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static String getSavedPin(Context context) {
        return new SessionStore(context).getPin();
    }
}
