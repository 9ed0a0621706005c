/*
 * Singleton Encoder2 whose static block builds descriptors pairing "latencyMs" with tag 1 and
 * "logSceneBrightness" with tag 2 through ErrorEventBuilder.
 */
package unnamed;

public final class PerformanceLogSchema implements Encoder2 {
    public static final PerformanceLogSchema INSTANCE = new PerformanceLogSchema();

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
        ErrorLink.AbandonedSubscription latencyField = ErrorLink.of("latencyMs");
        ErrorEventBuilder latencyTag = new ErrorEventBuilder();
        latencyTag.setTag(1);
        latencyField.tag(latencyTag.build()).build();
        ErrorLink.AbandonedSubscription brightnessField = ErrorLink.of("logSceneBrightness");
        ErrorEventBuilder brightnessTag = new ErrorEventBuilder();
        brightnessTag.setTag(2);
        brightnessField.tag(brightnessTag.build()).build();
    }
}
