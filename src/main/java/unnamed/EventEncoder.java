/*
 * Encoder singleton whose static initializer builds field specs for language, durationMs and
 * errorCode; encode only validates and casts its arguments.
 */
package unnamed;

public final class EventEncoder implements Encoder2 {
    public static final EventEncoder INSTANCE = new EventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        // The first argument must be non-null, and the second must be an EncodingContext or the
        // cast fails with ClassCastException.
        NullChecks.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }

    static {
        // Each field is tagged in declaration order: language gets 1, durationMs gets 2 and
        // errorCode gets 3.
        FieldSpec.Builder languageField = FieldSpec.builder("language");
        IntValueBuilder builder = new IntValueBuilder();
        builder.tag(1);
        languageField.withProperty(builder.build()).build();
        FieldSpec.Builder durationField = FieldSpec.builder("durationMs");
        IntValueBuilder builder2 = new IntValueBuilder();
        builder2.tag(2);
        durationField.withProperty(builder2.build()).build();
        FieldSpec.Builder errorCodeField = FieldSpec.builder("errorCode");
        IntValueBuilder builder3 = new IntValueBuilder();
        builder3.tag(3);
        errorCodeField.withProperty(builder3.build()).build();
    }
}
