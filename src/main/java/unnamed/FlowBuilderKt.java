/*
 * Static factories that wrap a CoroutineBlock in a BlockChannelFlow or a BlockFlow, or build a
 * flow that emits one given value.
 */
package unnamed;

public abstract class FlowBuilderKt {

    public static final DataFlow createFlow(CoroutineBlock t) {
        return new BlockChannelFlow(t, null, 0, null, 14, null);
    }

    public static final DataFlow flowOfValue(final Object value) {
        return new DataFlow() {
            @Override
            public Object collect(ValueCollector collector, SuspendContinuation continuation) {
                Object emit = collector.emit(value, continuation);
                // Passing the suspended marker back makes the caller suspend too; any other result
                // means emission finished, and Unit is returned.
                return emit == CoroutineIntrinsics.suspendedMarker() ? emit : UnitValue.INSTANCE;
            }
        };
    }

    public static final DataFlow flowFromBlock(CoroutineBlock t) {
        return new BlockFlow(t);
    }
}
