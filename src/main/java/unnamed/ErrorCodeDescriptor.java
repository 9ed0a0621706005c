/*
 * Singleton Encoder2 for a message with one field, errorCode.
 */
package unnamed;

public final class ErrorCodeDescriptor implements Encoder2 {

  public static final ErrorCodeDescriptor INSTANCE = new ErrorCodeDescriptor();

  static {
    // Builds the errorCode field descriptor with proto tag 1 when the class loads.
    FieldInfo.Builder errorCodeBuilder = FieldInfo.builder("errorCode");
    ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
    errorCodeTag.tag(1);
    errorCodeBuilder.withProperty(errorCodeTag.build()).build();
  }

  @Override
  public final void encode(Object value, Object target) {
    EncoderChecks.check(value);
    EncodingContext context = (EncodingContext) target;
    throw null;
  }
}
