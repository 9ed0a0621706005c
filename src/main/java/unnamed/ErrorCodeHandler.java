/*
 * Records one event with code 1 to the "errorCode" sink when the class is initialized, and exposes
 * a shared instance as a ValueEncoder.
 */
package unnamed;

public final class ErrorCodeHandler implements ValueEncoder {
   public static final ErrorCodeHandler INSTANCE = new ErrorCodeHandler();

   static {
      EventRecorder.Sink sink = EventRecorder.create("errorCode");
      EventBuilder builder = new EventBuilder();
      builder.setCode(1);
      sink.record(builder.build()).send();
   }

   @Override
   public final void encode(Object value, Object target) {
      NullChecks.check(value);
      SignalHolder signal = (SignalHolder) target;
      throw null;
   }
}
