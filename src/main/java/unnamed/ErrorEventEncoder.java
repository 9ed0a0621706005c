/*
 * Builds three field descriptors when the class loads: errorCode, durationMs and
 * subjectSegmenterOptions, tagged 1, 2 and 3 in that order. encode null-checks its first argument
 * and casts the second to EncodingContext.
 */
package unnamed;

public final class ErrorEventEncoder implements Encoder2 {
	public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

	static {
		FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
		IntValueBuilder errorCodeTag = new IntValueBuilder();
		errorCodeTag.setTag(1);
		errorCodeField.withProperty(errorCodeTag.build()).build();
		FieldDescriptor.Builder durationField = FieldDescriptor.builder("durationMs");
		IntValueBuilder durationTag = new IntValueBuilder();
		durationTag.setTag(2);
		durationField.withProperty(durationTag.build()).build();
		FieldDescriptor.Builder segmenterOptionsField = FieldDescriptor.builder("subjectSegmenterOptions");
		IntValueBuilder segmenterOptionsTag = new IntValueBuilder();
		segmenterOptionsTag.setTag(3);
		segmenterOptionsField.withProperty(segmenterOptionsTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		NullChecks.checkNotNull(obj);
		// The cast throws ClassCastException when the second argument is not an EncodingContext,
		// before the line below is reached.
		EncodingContext context = (EncodingContext) obj2;
		// always fails with a NullPointerException
		throw null;
	}
}
