package unnamed;

/**
 * A content holder that also reports how many arguments it takes.
 */
public interface ArityFunction extends ContentHolder {
    /**
     * @return the number of arguments the function takes
     */
    public int getArity();
}
