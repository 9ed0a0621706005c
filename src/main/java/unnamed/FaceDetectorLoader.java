/*
 * Holds the context, face options and listener for a face detector, and checks whether the face
 * dynamite module is installed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FaceDetectorLoader implements DynamiteLoader {
    public final Context context;
    public final FaceOptions options;
    public final DetectorListener listener;

    public FaceDetectorLoader(Context context, FaceOptions options, DetectorListener listener) {
        this.context = context;
        this.options = options;
        this.listener = listener;
    }

    public static boolean isModuleAvailable(Context context) {
        // getRemoteVersion returns the installed module version; any value above zero counts as
        // available.
        return DynamiteModule.getRemoteVersion(context, "com.google.mlkit.dynamite.face") > 0;
    }
}
