/*
 * Singleton Encoder2 for an inference log message with three fields. Their descriptors are built
 * once, when the class loads, and each pairs a field name with a tag from ProtoTagBuilder.
 */
package unnamed;

public final class InferenceLogDescriptor implements Encoder2 {

    public static final InferenceLogDescriptor INSTANCE = new InferenceLogDescriptor();

    static {
        // inferenceCommonLogEvent gets proto tag 1.
        FieldInfo.Builder inferenceCommonLogEventBuilder = FieldInfo.builder("inferenceCommonLogEvent");
        ProtoTagBuilder inferenceCommonLogEventTag = new ProtoTagBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        // options gets proto tag 2.
        FieldInfo.Builder optionsBuilder = FieldInfo.builder("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.tag(2);
        optionsBuilder.withProperty(optionsTag.build()).build();
        // imageInfo gets proto tag 3, so the tags follow the order in which the fields are
        // declared.
        FieldInfo.Builder imageInfoBuilder = FieldInfo.builder("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.tag(3);
        imageInfoBuilder.withProperty(imageInfoTag.build()).build();
    }

    @Override
    public final void encode(Object value, Object target) {
        EncoderChecks.check(value);
        EncodingContext context = (EncodingContext) target;
        throw null;
    }
}
