/*
 * Value encoder for a record with fields named classificationName and count; the static block
 * pairs each name with an ErrorEventBuilder level, 1 and 2, and records it.
 */
package unnamed;

public final class ClassificationCountSchema implements ValueEncoder {
    public static final ClassificationCountSchema INSTANCE = new ClassificationCountSchema();

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj must not be null.
        NullChecks.checkNotNull(obj);
        // obj2 must be a SignalHolder, or the cast throws ClassCastException.
        SignalHolder signalHolder = (SignalHolder) obj2;
        throw null;
    }

    static {
        // Each name is paired with a freshly built ErrorEventBuilder whose level is set before
        // build(), and record() ends the chain; levels follow field order.
        EventRecorder.Builder classificationNameBuilder = EventRecorder.create("classificationName");
        ErrorEventBuilder errorEventBuilder = new ErrorEventBuilder();
        errorEventBuilder.setLevel(1);
        classificationNameBuilder.add(errorEventBuilder.build()).record();
        EventRecorder.Builder countBuilder = EventRecorder.create("count");
        ErrorEventBuilder errorEventBuilder2 = new ErrorEventBuilder();
        errorEventBuilder2.setLevel(2);
        countBuilder.add(errorEventBuilder2.build()).record();
    }
}
