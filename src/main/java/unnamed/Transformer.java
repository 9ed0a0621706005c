/*
 * Single-method interface turning a CoroutineContextHolder into an arbitrary result object.
 */
package unnamed;

public interface Transformer {
   Object transform(CoroutineContextHolder interceptor);
}
