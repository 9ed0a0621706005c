/*
 * Builder that starts from the default DetectorOptions and sets the landmark and contour modes;
 * each setter calls copyOnWrite before it edits options and returns this, so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class DetectorOptionsBuilder extends AbstractCacheStore implements Optional2 {
    public DetectorOptionsBuilder(BuilderParent builderParent) {
        super(DetectorOptions.getDefaultInstance());
    }

    public final DetectorOptionsBuilder setLandmarkMode(zzdf mode) {
        // Both setters keep this order: copyOnWrite first, then the edit.
        copyOnWrite();
        DetectorOptions.applyLandmarkMode((DetectorOptions) options, mode);
        return this;
    }

    public final DetectorOptionsBuilder setContourMode(zzdf mode) {
        copyOnWrite();
        DetectorOptions.applyContourMode((DetectorOptions) options, mode);
        return this;
    }
}
