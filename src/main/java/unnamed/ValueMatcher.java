/*
 * Pairs a match test on any object with an associated value.
 */
package unnamed;

public interface ValueMatcher {
    boolean matches(Object value);

    Object value();
}
