/*
 * Singleton encoder that describes a language log record with two fields: language, tagged 1, and
 * inferenceCommonLogEvent, tagged 2. encode requires a non-null value and casts the target to
 * EncodingContext.
 */
package unnamed;

public final class LanguageLogSchema implements Encoder2 {
    public static final LanguageLogSchema INSTANCE;

    static {
        INSTANCE = new LanguageLogSchema();
        FieldDescriptor.Builder field = FieldDescriptor.of("language");
        IntValueBuilder intValueBuilder = new IntValueBuilder();
        // Tags follow the order of declaration, 1 and then 2.
        intValueBuilder.tag(1);
        field.add(intValueBuilder.build()).commit();
        FieldDescriptor.Builder field2 = FieldDescriptor.of("inferenceCommonLogEvent");
        IntValueBuilder intValueBuilder2 = new IntValueBuilder();
        intValueBuilder2.tag(2);
        field2.add(intValueBuilder2.build()).commit();
    }

    @Override
    public final void encode(Object value, Object target) {
        NullChecks.requireNonNull(value);
        EncodingContext encodingContext = (EncodingContext) target;
        throw null;
    }
}
