package unnamed;

/**
 * Encoder for an error event with three fields: errorCode at tag 1, durationMs at tag 2 and
 * subjectSegmenterOptions at tag 3.
 */
public final class ErrorEventSchema implements Encoder2 {
    public static final ErrorEventSchema INSTANCE = new ErrorEventSchema();

    static {
        FieldSpec.Builder builder1 = FieldSpec.builder("errorCode");
        ErrorEventBuilder builder2 = new ErrorEventBuilder();
        builder2.setTag(1);
        builder1.withProperty(builder2.build()).build();

        FieldSpec.Builder builder3 = FieldSpec.builder("durationMs");
        ErrorEventBuilder builder4 = new ErrorEventBuilder();
        builder4.setTag(2);
        builder3.withProperty(builder4.build()).build();

        FieldSpec.Builder builder5 = FieldSpec.builder("subjectSegmenterOptions");
        ErrorEventBuilder builder6 = new ErrorEventBuilder();
        builder6.setTag(3);
        builder5.withProperty(builder6.build()).build();
    }

    @Override
    public final void encode(Object o, Object o2) {
        // Rejects a null value before o2 is cast to SignalHolder.
        NullChecks.checkNotNull(o);
        SignalHolder signalHolder = (SignalHolder) o2;
        throw null;
    }
}
