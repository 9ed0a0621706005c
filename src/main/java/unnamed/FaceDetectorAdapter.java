/*
 * Builder whose constructor ignores its options argument and passes a LanguageSelector value to
 * the superclass.
 */
package unnamed;

public final class FaceDetectorAdapter extends MessageBuilder implements ConfigBase {
    public FaceDetectorAdapter(BuilderAccess options) {
        super(com.google.android.gms.internal.mlkit_vision_face_bundled.LanguageSelector.SplashInitializer());
    }
}
