/*
 * Singleton encoder that describes an inference log record with four fields:
 * inferenceCommonLogEvent, imageInfo, errorCode and params. The fields are tagged 1 to 4 in that
 * order, and the descriptors are built once during class initialisation. encode requires a
 * non-null value and a target that is an EncodingContext.
 */
package unnamed;

public final class InferenceLogSchema implements Encoder2 {
    public static final InferenceLogSchema INSTANCE;

    static {
        INSTANCE = new InferenceLogSchema();
        FieldDescriptor.Builder field = FieldDescriptor.of("inferenceCommonLogEvent");
        ErrorEventBuilder errorEventBuilder = new ErrorEventBuilder();
        // Each field follows the same steps: a fresh builder is tagged and built, and the result
        // is added to the descriptor and committed; later fields repeat this with tags 2, 3 and 4.
        errorEventBuilder.tag(1);
        field.add(errorEventBuilder.build()).commit();
        FieldDescriptor.Builder field2 = FieldDescriptor.of("imageInfo");
        ErrorEventBuilder errorEventBuilder2 = new ErrorEventBuilder();
        errorEventBuilder2.tag(2);
        field2.add(errorEventBuilder2.build()).commit();
        FieldDescriptor.Builder field3 = FieldDescriptor.of("errorCode");
        ErrorEventBuilder errorEventBuilder3 = new ErrorEventBuilder();
        errorEventBuilder3.tag(3);
        field3.add(errorEventBuilder3.build()).commit();
        FieldDescriptor.Builder field4 = FieldDescriptor.of("params");
        ErrorEventBuilder errorEventBuilder4 = new ErrorEventBuilder();
        errorEventBuilder4.tag(4);
        field4.add(errorEventBuilder4.build()).commit();
    }

    @Override
    public final void encode(Object value, Object target) {
        // A target that is not an EncodingContext fails the cast below with ClassCastException.
        NullChecks.requireNonNull(value);
        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
