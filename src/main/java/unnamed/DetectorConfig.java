/*
 * Immutable holder that bundles an options object, a detector model, a configuration object and an
 * integer mode, each assigned once in the constructor.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zznf;
import com.google.android.gms.internal.mlkit_vision_face_bundled.zzng;

public final class DetectorConfig {

    public final zznf options;
    public final DetectorModel model;
    public final zzng config;
    public final int mode;

    public DetectorConfig(zznf options, DetectorModel model, zzng config, int mode) {
        this.options = options;
        this.model = model;
        this.config = config;
        this.mode = mode;
    }
}
