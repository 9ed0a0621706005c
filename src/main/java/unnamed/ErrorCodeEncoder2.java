/*
 * Encoder2 singleton whose static initializer builds a single errorCode field descriptor with tag
 * 1. encode rejects a null first argument and casts the second to SignalHolder.
 */
package unnamed;

public final class ErrorCodeEncoder2 implements Encoder2 {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        EventRecorder.Builder errorCodeBuilder = EventRecorder.of("errorCode");
        IntValueBuilder errorCodeTag = new IntValueBuilder();
        errorCodeTag.setTag(1);
        errorCodeBuilder.add(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        NullChecks.checkNotNull(obj);
        SignalHolder holder = (SignalHolder)obj1;
        throw null;
    }
}
