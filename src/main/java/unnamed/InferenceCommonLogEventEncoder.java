/*
 * Encoder singleton whose static initializer builds three field descriptors, each with a property
 * from its own IntegerEncodingProvider: inferenceCommonLogEvent at priority 1, options at priority
 * 2 and imageInfo at priority 3.
 */
package unnamed;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
  public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

  @Override
  public final void encode(Object value, Object context) {
    Preconditions.checkNotNull(value);
    EncodingContext encodingContext = (EncodingContext) context;
    throw null;
  }

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
    IntegerEncodingProvider provider = new IntegerEncodingProvider();
    provider.setPriority(1);
    builder.withProperty(provider.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    IntegerEncodingProvider optionsProvider = new IntegerEncodingProvider();
    optionsProvider.setPriority(2);
    optionsBuilder.withProperty(optionsProvider.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    IntegerEncodingProvider imageInfoProvider = new IntegerEncodingProvider();
    imageInfoProvider.setPriority(3);
    imageInfoBuilder.withProperty(imageInfoProvider.build()).build();
  }
}
