/*
 * Value encoder for a record with fields deviceInfos and errorInfo; the static block pairs each
 * name with an ErrorEventBuilder level, 1 and 2, and records it.
 */
package unnamed;

public final class DeviceInfoSchema implements ValueEncoder {
    public static final DeviceInfoSchema INSTANCE = new DeviceInfoSchema();

    @Override
    public final void encode(Object obj, Object obj2) {
        // obj must not be null.
        NullChecks.checkNotNull(obj);
        // obj2 must be a SignalHolder, or the cast throws ClassCastException.
        SignalHolder signalHolder = (SignalHolder) obj2;
        throw null;
    }

    static {
        // Levels are set before build(), and record() is called on each field's builder chain in
        // field order.
        EventRecorder.Builder deviceInfosBuilder = EventRecorder.create("deviceInfos");
        ErrorEventBuilder errorEventBuilder = new ErrorEventBuilder();
        errorEventBuilder.setLevel(1);
        deviceInfosBuilder.add(errorEventBuilder.build()).record();
        EventRecorder.Builder errorInfoBuilder = EventRecorder.create("errorInfo");
        ErrorEventBuilder errorEventBuilder2 = new ErrorEventBuilder();
        errorEventBuilder2.setLevel(2);
        errorInfoBuilder.add(errorEventBuilder2.build()).record();
    }
}
