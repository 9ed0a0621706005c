/*
 * Screen and lock-screen helpers: one sets FLAG_SECURE on an activity window, and the others get
 * the KeyguardManager through KeyguardCompat to ask whether the device is secured.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;

public abstract class SecurityUtils {

    /** Keeps the screen out of screenshots and the recent-apps preview. */
    public static void applyScreenSecurity(Activity activity) {
        activity.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE,
                android.view.WindowManager.LayoutParams.FLAG_SECURE);
    }


    public static KeyguardManager getKeyguardManager(Context context) {
        return SecurityUtils.KeyguardCompat.getKeyguardManager(context);
    }

    public static boolean isDeviceSecure(Context context) {
        KeyguardManager km = getKeyguardManager(context);
        // A missing KeyguardManager counts as not secure, so the call returns false instead of
        // throwing.
        return km == null ? false : KeyguardCompat.isDeviceSecure(km);
    }

    public static abstract class KeyguardCompat {

        public static KeyguardManager getKeyguardManager(Context context) {
            // Class-based getSystemService returns null when the class is not a supported system
            // service, and isDeviceSecure in the outer class handles that case.
            return context.getSystemService(KeyguardManager.class);
        }

        public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
            return keyguardManager.isDeviceSecure();
        }
    }
}
