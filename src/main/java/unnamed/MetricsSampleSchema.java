package unnamed;

/**
 * Encoder for a metrics sample with three fields: numSamples at tag 1, errorCode at tag 2 and
 * metricResults at tag 3.
 */
public final class MetricsSampleSchema implements Encoder2 {
    public static final MetricsSampleSchema INSTANCE = new MetricsSampleSchema();

    static {
        FieldSpec.Builder builder1 = FieldSpec.builder("numSamples");
        IntValueBuilder builder2 = new IntValueBuilder();
        builder2.setTag(1);
        builder1.withProperty(builder2.build()).build();

        FieldSpec.Builder builder3 = FieldSpec.builder("errorCode");
        IntValueBuilder builder4 = new IntValueBuilder();
        builder4.setTag(2);
        builder3.withProperty(builder4.build()).build();

        FieldSpec.Builder builder5 = FieldSpec.builder("metricResults");
        IntValueBuilder builder6 = new IntValueBuilder();
        builder6.setTag(3);
        builder5.withProperty(builder6.build()).build();
    }

    @Override
    public final void encode(Object o, Object o2) {
        // Rejects a null value before o2 is cast to SignalHolder; a wrong type fails that cast
        // with ClassCastException.
        NullChecks.checkNotNull(o);
        SignalHolder signalHolder = (SignalHolder) o2;
        throw null;
    }
}
