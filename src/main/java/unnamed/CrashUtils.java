/*
 * Crash-reporting helpers: addToDropBox passes a context and then an exception to DropBoxReporter,
 * and logs any failure instead of propagating it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public abstract class CrashUtils {

    public final static String[] SYSTEM_PREFIXES = new String[]{"android.", "com.android.", "dalvik.", "java.", "javax."};

    public static boolean addToDropBox(Context context, Throwable e) {
        try {
            DropBoxReporter.addContext(context);
            DropBoxReporter.addException(e);
        } catch (Exception ex) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", ex);
        }
        // Both the success path and the catch path reach this line, so the method returns false
        // whenever it returns.
        return false;
    }
}
