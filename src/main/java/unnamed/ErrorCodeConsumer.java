/*
 * Singleton encoder for an error code. Loading the class builds a field description for
 * "errorCode" with tag 1. encode passes the value through NullChecks.checkNotNull and then casts
 * the context to EncodingContext.
 */
package unnamed;

public final class ErrorCodeConsumer implements Encoder2 {

    public static final ErrorCodeConsumer INSTANCE = new ErrorCodeConsumer();

    static {
        // Describes the "errorCode" field with tag 1; the built result is discarded.
        FieldSpec.Builder builder = FieldSpec.builder("errorCode");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.setTag(1);
        builder.withProperty(tagBuilder.build()).build();
    }

    @Override
    public final void encode(Object errorCode, Object encoderContext) {
        NullChecks.checkNotNull(errorCode);
        EncodingContext context = (EncodingContext) encoderContext;
        throw null;
    }
}
