/*
 * Exposes one shared encoder instance whose static block builds field descriptors for detector
 * options, event type and error code, tagged 1, 2 and 3. The encode method null-checks the first
 * argument and casts the second before it throws, so it writes no output.
 */
package unnamed;

public final class DetectorEventEncoder2 implements Encoder2 {
    public static final DetectorEventEncoder2 instance = new DetectorEventEncoder2();

    // Field descriptors with their proto tags.
    static {
        FieldSpec.Builder detectorOptions = FieldSpec.builder("detectorOptions");
        ProtoTagBuilder detectorOptionsTag = new ProtoTagBuilder();
        detectorOptionsTag.setTag(1);
        detectorOptions.withProperty(detectorOptionsTag.build()).build();
        FieldSpec.Builder eventType = FieldSpec.builder("eventType");
        ProtoTagBuilder eventTypeTag = new ProtoTagBuilder();
        eventTypeTag.setTag(2);
        eventType.withProperty(eventTypeTag.build()).build();
        FieldSpec.Builder errorCode = FieldSpec.builder("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(3);
        errorCode.withProperty(errorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.checkNotNull(obj);
        // A second argument that is not a UserInfoStore0 fails here with ClassCastException,
        // before the throw below is reached.
        UserInfoStore0 userInfoStore0 = (UserInfoStore0) obj2;
        // Always fails; no encoding is done here.
        throw null;
    }
}
