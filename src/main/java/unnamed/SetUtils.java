/*
 * Builds an unmodifiable set from an array. It throws NullPointerException on any null element and
 * IllegalArgumentException naming the first duplicate.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public abstract class SetUtils {
    public static Set setOf(Object[] objArr) {
        HashSet hashSet = new HashSet(objArr.length);
        for (Object obj : objArr) {
            Objects.requireNonNull(obj);
            if (!hashSet.add(obj))
                throw new IllegalArgumentException("duplicate element: " + obj);
        }
        return Collections.unmodifiableSet(hashSet);
    }
}
