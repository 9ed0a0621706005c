/*
 * Builds four field descriptors when the class loads: width, height, startX and startY. encode
 * null-checks its first argument and casts the second to EncodingContext.
 */
package unnamed;

public final class RectEncoder implements Encoder2 {
	public static final RectEncoder INSTANCE = new RectEncoder();

	static {
		// Each descriptor pairs a field name with a tag from its own IntValueBuilder. The tag
		// numbers run from 1 to 4 in the order the fields are declared here.
		FieldDescriptor.Builder widthField = FieldDescriptor.builder("width");
		IntValueBuilder widthTag = new IntValueBuilder();
		widthTag.setTag(1);
		widthField.withProperty(widthTag.build()).build();
		FieldDescriptor.Builder heightField = FieldDescriptor.builder("height");
		IntValueBuilder heightTag = new IntValueBuilder();
		heightTag.setTag(2);
		heightField.withProperty(heightTag.build()).build();
		FieldDescriptor.Builder startXField = FieldDescriptor.builder("startX");
		IntValueBuilder startXTag = new IntValueBuilder();
		startXTag.setTag(3);
		startXField.withProperty(startXTag.build()).build();
		FieldDescriptor.Builder startYField = FieldDescriptor.builder("startY");
		IntValueBuilder startYTag = new IntValueBuilder();
		startYTag.setTag(4);
		startYField.withProperty(startYTag.build()).build();
	}

	@Override
	public final void encode(Object obj, Object obj2) {
		NullChecks.checkNotNull(obj);
		EncodingContext context = (EncodingContext) obj2;
		// always fails with a NullPointerException
		throw null;
	}
}
