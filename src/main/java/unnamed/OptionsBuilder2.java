package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class OptionsBuilder2 extends AbstractCacheStore implements Optional2 {
    /**
     * Starts from DetectorOptions.getDefaultInstance().
     */
    public OptionsBuilder2(BuilderParent builderParent) {
        super(DetectorOptions.getDefaultInstance());
    }

    /**
     * Each setter calls copyOnWrite before changing options and returns this so calls can be
     * chained.
     */
    public final OptionsBuilder2 setLandmarkMode(zzdf mode) {
        copyOnWrite();
        DetectorOptions.applyLandmarkMode((DetectorOptions) options, mode);
        return this;
    }

    public final OptionsBuilder2 setContourMode(zzdf mode) {
        copyOnWrite();
        DetectorOptions.applyContourMode((DetectorOptions) options, mode);
        return this;
    }
}
