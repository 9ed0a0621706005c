/*
 * Singleton encoder whose static initializer builds a field spec named "useRecognition" with tag
 * 1; encode checks the value and casts its second argument.
 */
package unnamed;

public final class RecognitionEventLogger implements Encoder2 {
    public static final RecognitionEventLogger INSTANCE = new RecognitionEventLogger();

    static {
        FieldSpec.Builder builder = FieldSpec.create("useRecognition");
        IntValueBuilder tag = new IntValueBuilder();
        tag.setNumber(1);
        builder.value(tag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.checkNotNull(obj);
        EncodingContext encoderContext = (EncodingContext) obj2;
        throw null;
    }
}
