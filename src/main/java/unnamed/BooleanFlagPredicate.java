/*
 * Accepts only 0 and 1; INSTANCE is a shared, stateless instance.
 */
package unnamed;

public final class BooleanFlagPredicate implements Predicate2 {

  public static final Predicate2 INSTANCE = new BooleanFlagPredicate();

  @Override
  public final boolean test(int flag) {
    return flag == 0 || flag == 1;
  }
}
