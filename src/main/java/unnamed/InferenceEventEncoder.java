/*
 * Builds three field descriptors when the class loads: inferenceCommonLogEvent, imageInfo and
 * detectorOptions, tagged 1, 2 and 3 in that order. encode null-checks its first argument and
 * casts the second to EncodingContext.
 */
package unnamed;

public final class InferenceEventEncoder implements Encoder2 {
	public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

	static {
		// Each field gets its own IntValueBuilder carrying its own tag number, and is then built
		// from it.
		FieldDescriptor.Builder logEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
		IntValueBuilder logEventTag = new IntValueBuilder();
		logEventTag.setTag(1);
		logEventField.withProperty(logEventTag.build()).build();
		FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
		IntValueBuilder imageInfoTag = new IntValueBuilder();
		imageInfoTag.setTag(2);
		imageInfoField.withProperty(imageInfoTag.build()).build();
		FieldDescriptor.Builder detectorOptionsField = FieldDescriptor.builder("detectorOptions");
		IntValueBuilder detectorOptionsTag = new IntValueBuilder();
		detectorOptionsTag.setTag(3);
		detectorOptionsField.withProperty(detectorOptionsTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj1) {
		NullChecks.checkNotNull(obj);
		EncodingContext context = (EncodingContext) obj1;
		// always fails with a NullPointerException
		throw null;
	}
}
