/*
 * Stateless singleton condition that holds when CodeMapper maps the value to anything other than
 * zero.
 */
package unnamed;

public final class NonZeroPredicate implements IntCondition {

    public static final IntCondition INSTANCE = new NonZeroPredicate();

    @Override
    public final boolean test(int value) {
        return CodeMapper.apply(value) != 0;
    }
}
