package unnamed;

/**
 * Encoder for a record with one field, errorCode, at tag 1.
 */
public final class ErrorCodeSchema implements Encoder2 {
    public static final ErrorCodeSchema INSTANCE = new ErrorCodeSchema();

    static {
        // The field descriptor is built once, when the class loads.
        FieldSpec.Builder builder1 = FieldSpec.builder("errorCode");
        IntValueBuilder builder2 = new IntValueBuilder();
        builder2.setTag(1);
        builder1.withProperty(builder2.build()).build();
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
