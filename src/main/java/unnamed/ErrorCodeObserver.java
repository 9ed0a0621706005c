/*
 * On class initialization, builds an ErrorEventBuilder event with code 1 and sends it to the
 * "errorCode" sink; INSTANCE is the shared ValueEncoder callers use.
 */
package unnamed;

public final class ErrorCodeObserver implements ValueEncoder {
   public static final ErrorCodeObserver INSTANCE = new ErrorCodeObserver();

   static {
      EventRecorder.Sink sink = EventRecorder.create("errorCode");
      ErrorEventBuilder builder = new ErrorEventBuilder();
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
