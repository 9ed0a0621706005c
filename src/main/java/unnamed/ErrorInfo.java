package unnamed;

/**
 * Message type with a name, a description, a numeric severity and a flag, backed by one shared
 * default instance. The static block creates that default and passes the class and instance to
 * IntroHandler. SessionManager answers the base class's numbered requests: the initialized state,
 * schema info, new instances, a MessageBuilder, or the default. getSeverityNumber converts the
 * stored number before returning it.
 */
public final class ErrorInfo extends com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncryptedPayload
    implements Optional2 {
  private String name_ = "";
  private String description_ = "";
  private int severityNumber_;
  private boolean flagged_;
  private static final ErrorInfo DEFAULT_INSTANCE;

  static {
    ErrorInfo instance = new ErrorInfo();
    DEFAULT_INSTANCE = instance;
    com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncryptedPayload.IntroHandler(ErrorInfo.class, instance);
  }

  public final String getName() {
    return name_;
  }

  public final String getDescription() {
    return description_;
  }

  public final int getSeverityNumber() {
    int number = EnumConverter.fromNumber(severityNumber_);
    // A converted value of 0 is returned as 1.
    return number == 0 ? 1 : number;
  }

  public static ErrorInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ErrorInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Dispatches the generated message operations by their index
  @Override
  public final Object SessionManager(int method, Object arg0, Object arg1) {
    // The method index is shifted by one. For example, SessionManager(4, null, null) takes case 3
    // and returns a new ErrorInfo.
    switch (method - 1) {
      case 0:
        return memoizedInitialized;
      case 2:
        Object[] objects = {"", "", "", PredicateImpl.INSTANCE, "", ""};
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.EncryptedPayload.ProductSyncSecure(
            DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ErrorInfo();
      case 4:
        return new MessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Any index not listed, such as 2, stores 0 when arg0 is null and 1 otherwise, then
        // returns null.
        memoizedInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  /**
   * Starts at 2, which is neither of the values the default branch writes.
   */
  private byte memoizedInitialized = 2;
  private int presenceBits;
}
