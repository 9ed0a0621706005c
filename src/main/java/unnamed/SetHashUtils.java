package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Sums the hash codes of a set's elements, counting null elements as zero.
 */
public abstract class SetHashUtils {
    /**
     * Follows the java.util.Set hashCode contract, so element order has no effect. Int overflow
     * wraps silently.
     */
    public static int hashOf(Set set) {
        int hash = 0;

        int elementHash;
        for(Iterator iterator = set.iterator(); iterator.hasNext(); hash += elementHash) {
            Object element = iterator.next();
            if (element != null) {
                elementHash = element.hashCode();
            } else {
                elementHash = 0;
            }
        }
        return hash;
    }

}
