/*
 * Declares one operation taking an input plus a continuation.
 */
package unnamed;

public interface CoroutineProcessor extends ResultFactory {
   Object process(Object input, Continuation continuation);

}
