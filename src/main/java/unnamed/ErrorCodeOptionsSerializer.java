/*
 * Singleton encoder whose static initializer builds two field specs, "options" with tag 1 and
 * "errorCode" with tag 2; encode checks the value and casts its second argument.
 */
package unnamed;

public final class ErrorCodeOptionsSerializer implements Encoder2 {
    public static final ErrorCodeOptionsSerializer INSTANCE = new ErrorCodeOptionsSerializer();

    static {
        FieldSpec.Builder optionsBuilder = FieldSpec.create("options");
        IntValueBuilder optionsTag = new IntValueBuilder();
        optionsTag.setNumber(1);
        optionsBuilder.value(optionsTag.build()).build();
        FieldSpec.Builder errorCodeBuilder = FieldSpec.create("errorCode");
        IntValueBuilder errorCodeTag = new IntValueBuilder();
        errorCodeTag.setNumber(2);
        errorCodeBuilder.value(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.checkNotNull(obj);
        // The second argument must be an EncodingContext; any other type fails the cast with
        // ClassCastException.
        EncodingContext encoderContext = (EncodingContext) obj2;
        throw null;
    }
}
