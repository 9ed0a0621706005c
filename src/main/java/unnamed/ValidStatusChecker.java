/*
 * Accepts exactly the integers 0 through 4; for example 3 passes, while -1 and 5 fail.
 */
package unnamed;

public final class ValidStatusChecker implements IntValidator {
    public static final IntValidator INSTANCE = new ValidStatusChecker();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
