package unnamed;

/**
 * Callback that receives two values in a single call.
 */
public interface PairCallback {
   void accept(Object value1, Object value2);
}
