/*
 * Singleton Encoder2 whose static initializer builds descriptors for three fields,
 * inferenceCommonLogEvent, options and imageInfo, tagged with int values 1, 2 and 3 in that order.
 */
package unnamed;

public final class InferenceEventRegistrar implements Encoder2 {
    public static final InferenceEventRegistrar INSTANCE = new InferenceEventRegistrar();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        IntValueBuilder intBuilder = new IntValueBuilder();
        intBuilder.withValue(1);
        builder.withProperty(intBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        IntValueBuilder intBuilder2 = new IntValueBuilder();
        intBuilder2.withValue(2);
        builder2.withProperty(intBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        IntValueBuilder intBuilder3 = new IntValueBuilder();
        intBuilder3.withValue(3);
        builder3.withProperty(intBuilder3.build()).build();
    }

    @Override
    public final void encode(Object data1, Object data2) {
        NullChecks.ensureNotNull(data1);
        // data2 must be a SignalHolder; a non-null value of another type throws ClassCastException
        // here.
        final SignalHolder signalHolder = (SignalHolder) data2;
        throw null;
    }
}
