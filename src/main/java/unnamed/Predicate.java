/*
 * Single-method test on a value, with equals redeclared on the interface.
 */
package unnamed;

public interface Predicate<T> {
  boolean apply(T input);

  @Override
  boolean equals(Object object);
}
