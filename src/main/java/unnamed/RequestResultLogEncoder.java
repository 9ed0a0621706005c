/*
 * Encoder singleton for a log event with request, result and durationMs fields. Its static block
 * registers each field by name with tags 1 to 3. The encode method then validates its arguments
 * before any encoding.
 */
package unnamed;

/** Encoder for a log event with the fields request, result and durationMs. */
public final class RequestResultLogEncoder implements Encoder2 {
  public static final RequestResultLogEncoder INSTANCE = new RequestResultLogEncoder();

  static {
    // Builder, tagged property, attach, commit: the same four steps repeat for each field, and the
    // tag fixes the field's position, with request first.
    FieldDescriptor.Builder requestBuilder = FieldDescriptor.of("request");
    ErrorEventBuilder requestProperty = new ErrorEventBuilder();
    requestProperty.withTag(1);
    requestBuilder.withProperty(requestProperty.build()).commit();

    FieldDescriptor.Builder resultBuilder = FieldDescriptor.of("result");
    ErrorEventBuilder resultProperty = new ErrorEventBuilder();
    resultProperty.withTag(2);
    resultBuilder.withProperty(resultProperty.build()).commit();

    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.of("durationMs");
    ErrorEventBuilder durationMsProperty = new ErrorEventBuilder();
    durationMsProperty.withTag(3);
    // durationMs gets tag 3, the last; commit() results are discarded here too.
    durationMsBuilder.withProperty(durationMsProperty.build()).commit();
  }

  @Override
  public final void encode(Object value, Object data) {
    NullChecks.requireNonNull(value);
    // A non-null value with a data argument that is not an ObjectEncoderContext fails here with
    // ClassCastException.
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) data;
    throw null;
  }
}
