/*
 * Singleton Encoder2 whose static block builds descriptors pairing "source" with tag 1 and
 * "errorCode" with tag 2 through ErrorEventBuilder.
 */
package unnamed;

public final class ErrorReportSchema implements Encoder2 {
    public static final ErrorReportSchema INSTANCE = new ErrorReportSchema();

    // Encoding is not supported here; it always throws.
    @Override // unnamed.Encoder2
    public final void encode(Object value, Object target) {
        // A null value fails here, a non-EncoderContext target fails at the cast, and anything
        // else fails at throw null with a NullPointerException.
        attrs.checkNotNull(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }

    static {
        ErrorLink.AbandonedSubscription sourceField = ErrorLink.of("source");
        ErrorEventBuilder sourceTag = new ErrorEventBuilder();
        sourceTag.setTag(1);
        sourceField.tag(sourceTag.build()).build();
        ErrorLink.AbandonedSubscription errorCodeField = ErrorLink.of("errorCode");
        ErrorEventBuilder errorCodeTag = new ErrorEventBuilder();
        errorCodeTag.setTag(2);
        errorCodeField.tag(errorCodeTag.build()).build();
    }
}
