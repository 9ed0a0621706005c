/*
 * Exposes one shared encoder instance whose static block builds descriptors for event type (tag 1)
 * and error code (tag 2). The encode method null-checks the first argument and casts the second
 * before it throws.
 */
package unnamed;

public final class ErrorEventEncoder2 implements Encoder2 {
    public static final ErrorEventEncoder2 instance = new ErrorEventEncoder2();

    // Field descriptors with their proto tags.
    static {
        FieldSpec.Builder eventType = FieldSpec.builder("eventType");
        ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
        eventTypeTag.setTag(1);
        eventType.withProperty(eventTypeTag.build()).build();
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(2);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.checkNotNull(obj);
        // A wrong type for the second argument fails here with ClassCastException instead of the
        // throw below.
        UserInfoStore0 userInfoStore0 = (UserInfoStore0) obj2;
        // Always fails; no encoding is done here.
        throw null;
    }
}
