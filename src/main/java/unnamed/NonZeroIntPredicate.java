/*
 * Singleton predicate accepting an int exactly when IntUtils.sign reports nonzero.
 */
package unnamed;

public final class NonZeroIntPredicate implements Predicate2 {
    public static final Predicate2 INSTANCE;

    static {
        INSTANCE = new NonZeroIntPredicate();
    }

    @Override
    public final boolean test(int i) {
        return IntUtils.sign(i) != 0;
    }

}
