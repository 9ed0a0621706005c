/*
 * Concrete AbstractFaceStore whose constructor ignores settings and passes IntroHandler.HomeCore()
 * to the superclass.
 */
package unnamed;

public final class HomeCoreAdapter extends AbstractFaceStore implements FaceStoreContract {

  public HomeCoreAdapter(FaceStoreMarker settings) {
    super(com.google.android.gms.internal.mlkit_vision_face_bundled.IntroHandler.HomeCore());
  }
}
