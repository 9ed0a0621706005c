package unnamed;

/**
 * Builder for a protocol buffer message.
 */
public final class PayloadBuilder extends ProtoBuilder
    implements ProtoMessageOrBuilder {
  /**
   * Starts from the instance that CacheProvider() returns on the shared base.
   */
  public PayloadBuilder(BuilderAccess access) {
    super(com.google.android.gms.internal.mlkit_vision_barcode_bundled.IntroHandler.CacheProvider());
  }
}
