/*
 * Singleton Encoder2 whose static block builds descriptors pairing "status", "filename" and
 * "lineNumber" with tags 1, 2 and 3 through ExpansionCallbackParcelModel.
 */
package unnamed;

public final class CrashReportSchema implements Encoder2 {
    public static final CrashReportSchema INSTANCE = new CrashReportSchema();

    static {
        ErrorLink.AbandonedSubscription statusField = ErrorLink.of("status");
        ExpansionCallbackParcelModel statusTag = new ExpansionCallbackParcelModel();
        statusTag.setValue(1);
        statusField.tag(statusTag.build()).build();
        ErrorLink.AbandonedSubscription filenameField = ErrorLink.of("filename");
        ExpansionCallbackParcelModel filenameTag = new ExpansionCallbackParcelModel();
        filenameTag.setValue(2);
        filenameField.tag(filenameTag.build()).build();
        ErrorLink.AbandonedSubscription lineNumberField = ErrorLink.of("lineNumber");
        ExpansionCallbackParcelModel lineNumberTag = new ExpansionCallbackParcelModel();
        lineNumberTag.setValue(3);
        lineNumberField.tag(lineNumberTag.build()).build();
    }

    // Encoding is not supported here; it always throws.
    @Override // unnamed.Encoder2
    public final void encode(Object value, Object target) {
        // A null value fails in checkNotNull, and a target that is not an EncoderContext fails in
        // the cast. Only after both checks pass is the final throw reached, where throw null
        // raises a NullPointerException.
        attrs.checkNotNull(value);
        EncoderContext context = (EncoderContext) target;
        throw null;
    }
}
