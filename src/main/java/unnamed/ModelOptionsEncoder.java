/*
 * Encoder singleton whose static initializer builds two field descriptors, maxResults and
 * modelType. Each gets a property from its own ErrorEventBuilder, with setValue 1 and 2
 * respectively.
 */
package unnamed;

public final class ModelOptionsEncoder implements ObjectEncoder {
  public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

  @Override
  public final void encode(Object value, Object context) {
    Preconditions.checkNotNull(value);
    EncodingContext encodingContext = (EncodingContext) context;
    throw null;
  }

  static {
    FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
    ErrorEventBuilder eventBuilder = new ErrorEventBuilder();
    eventBuilder.setValue(1);
    builder.withProperty(eventBuilder.build()).build();
    FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
    ErrorEventBuilder modelTypeEventBuilder = new ErrorEventBuilder();
    modelTypeEventBuilder.setValue(2);
    modelTypeBuilder.withProperty(modelTypeEventBuilder.build()).build();
  }
}
