/*
 * Encoder2 singleton whose static initializer builds field descriptors named detectorOptions,
 * errorCode and durationMs, with tags 1, 2 and 3. Each descriptor pairs an EventRecorder name with
 * an ErrorEventBuilder tag. encode first rejects a null first argument, then treats the second as
 * a SignalHolder.
 */
package unnamed;

public final class DetectorEventEncoder implements Encoder2 {
    public static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    static {
        EventRecorder.Builder detectorOptionsBuilder = EventRecorder.of("detectorOptions");
        ErrorEventBuilder detectorOptionsTag = new ErrorEventBuilder();
        detectorOptionsTag.setTag(1);
        detectorOptionsBuilder.add(detectorOptionsTag.build()).build();
        EventRecorder.Builder errorCodeBuilder = EventRecorder.of("errorCode");
        ErrorEventBuilder errorCodeTag = new ErrorEventBuilder();
        errorCodeTag.setTag(2);
        errorCodeBuilder.add(errorCodeTag.build()).build();
        EventRecorder.Builder durationMsBuilder = EventRecorder.of("durationMs");
        ErrorEventBuilder durationMsTag = new ErrorEventBuilder();
        durationMsTag.setTag(3);
        durationMsBuilder.add(durationMsTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        NullChecks.checkNotNull(obj);
        // A second argument that is not a SignalHolder fails here with ClassCastException, while
        // null passes the cast.
        SignalHolder holder = (SignalHolder)obj1;
        throw null;
    }
}
