package unnamed;

/**
 * Operands and result are untyped Objects, so callers must know the actual types.
 */
public interface BinaryOperator {
    /**
     * Returns the result of applying this function to two operands.
     * @param first The first function operand
     * @param second  The second function operand
     * @return the result of applying this function
     */
    Object apply(Object first, Object second);

}
