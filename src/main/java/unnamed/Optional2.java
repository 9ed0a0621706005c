/*
 * Contract for a holder that reports whether a Value is present and returns it.
 */
package unnamed;

public interface Optional2 {
    boolean isPresent();

    Value get();
}
