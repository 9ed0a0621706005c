/*
 * Encoder singleton whose static block describes three named fields, each tagged with its
 * position. The encode method checks its value argument, then treats data as an
 * ObjectEncoderContext.
 */
package unnamed;

/** Encoder for a log event with the fields inferenceCommonLogEvent, params and imageInfo. */
public final class InferenceLogEncoder implements Encoder2 {
  public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

  static {
    // Each field goes through the same steps: create a descriptor builder by name, build a
    // property with a tag, attach it, then commit. The tags run 1, 2, 3 in the order
    // inferenceCommonLogEvent, params, imageInfo.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder =
        FieldDescriptor.of("inferenceCommonLogEvent");
    ErrorEventBuilder inferenceCommonLogEventProperty = new ErrorEventBuilder();
    inferenceCommonLogEventProperty.withTag(1);
    // The descriptor returned by commit() is not stored in any field, so only the call's own
    // effects remain after the static block runs.
    inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.build()).commit();

    FieldDescriptor.Builder paramsBuilder = FieldDescriptor.of("params");
    ErrorEventBuilder paramsProperty = new ErrorEventBuilder();
    paramsProperty.withTag(2);
    paramsBuilder.withProperty(paramsProperty.build()).commit();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.of("imageInfo");
    ErrorEventBuilder imageInfoProperty = new ErrorEventBuilder();
    imageInfoProperty.withTag(3);
    imageInfoBuilder.withProperty(imageInfoProperty.build()).commit();
  }

  /**
   * A null value stops at NullChecks.requireNonNull before data is looked at.
   */
  @Override
  public final void encode(Object value, Object data) {
    NullChecks.requireNonNull(value);
    // Passing data of any other type than ObjectEncoderContext fails here with a
    // ClassCastException.
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) data;
    throw null;
  }
}
