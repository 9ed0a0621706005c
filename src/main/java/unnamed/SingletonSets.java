/*
 * Passes a one-element array to SetFactory.fromArray to build a set.
 */
package unnamed;

import java.util.Set;

public abstract class SingletonSets {
    public static Set singleton(Object element) {
        return SetFactory.fromArray(new Object[]{element});
    }
}
