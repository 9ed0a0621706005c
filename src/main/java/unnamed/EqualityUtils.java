/*
 * Null-tolerant equality: identical references, including two nulls, are equal; otherwise the
 * first must be non-null and equal the second.
 */
package unnamed;

public abstract class EqualityUtils extends BaseUtil {

    public static boolean equal(Object object1, Object object2) {
        if (object1 == object2) {
            return true;
        }
        return object1 != null && object1.equals(object2);
    }
}
