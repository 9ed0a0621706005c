package unnamed;

/**
 * A protocol buffer message.
 */
public final class PayloadMessage extends
    com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncryptedPayload
    implements ProtoMessageOrBuilder {
  private static final PayloadMessage DEFAULT_INSTANCE;

  static {
    PayloadMessage pb_message = new PayloadMessage();
    DEFAULT_INSTANCE = pb_message;
    com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncryptedPayload.IntroHandler(PayloadMessage.class, pb_message);
  }

  /**
   * Returns the default instance.
   */
  public static PayloadMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object SessionManager(int method, Object arg0, Object arg1) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncryptedPayload.ProductSyncSecure
        (DEFAULT_INSTANCE, "\u0001\u0000", null);
      }
      case 3: {
        return new PayloadMessage();
      }
      case 4: {
        return new PayloadMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

}
