/*
 * Builds an errorCode field descriptor with tag 1 when the class loads. encode null-checks its
 * first argument and then casts the second to EncodingContext.
 */
package unnamed;

public final class ErrorCodeEncoder implements Encoder2 {
	public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();

	static {
		FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
		ErrorEventBuilder errorCodeTag = new ErrorEventBuilder();
		errorCodeTag.setTag(1);
		errorCodeField.withProperty(errorCodeTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		NullChecks.checkNotNull(obj);
		EncodingContext context = (EncodingContext) obj2;
		// always fails with a NullPointerException
		throw null;
	}
}
