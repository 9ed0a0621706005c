/*
 * Encoder singleton. Its static initializer builds an errorCode field descriptor whose property
 * comes from an IntegerEncodingProvider set to priority 1.
 */
package unnamed;

public final class ErrorCodeEncoder3 implements ObjectEncoder {
  public static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();

  @Override
  public final void encode(Object value, Object context) {
    Preconditions.checkNotNull(value);
    EncodingContext encodingContext = (EncodingContext) context;
    throw null;
  }

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
    IntegerEncodingProvider provider = new IntegerEncodingProvider();
    provider.setPriority(1);
    builder.withProperty(provider.build()).build();
  }
}
