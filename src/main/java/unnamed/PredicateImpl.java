/*
 * Shared int predicate that is true when EnumConverter.forNumber returns a nonzero result.
 */
package unnamed;

public final class PredicateImpl implements Predicate2 {
    public static final Predicate2 INSTANCE = new PredicateImpl();

    @Override
    public final boolean test(int value) {
        return EnumConverter.forNumber(value) != 0;
    }
}
