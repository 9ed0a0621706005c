/*
 * A mutable map entry owned by a HybridMap and ordered by its Comparable key. Equality and
 * hashCode follow the Map.Entry contract: it equals any entry with equal key and value, and its
 * hash is key hash XOR value hash with null counting as 0. setValue calls HybridMap.checkMutable
 * on the owner before changing the value.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final HybridMap host;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(HybridMap owner, Comparable comparableKey, Object value) {
        this.host = owner;

        key = comparableKey;
        this.value = value;
    }

    public final Comparable getComparableKey() {
        return key;
    }

    @Override
    public final int compareTo(Object other) {
        // Comparing with an object that is not a SortedMapEntry throws ClassCastException, and a
        // null key throws NullPointerException.
        Comparable otherKey = ((SortedMapEntry) other).key;
        return key.compareTo(otherKey);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) object;
        // Works against any Map.Entry, not only SortedMapEntry, so entries from other maps can
        // compare equal.
        if (!equal((Object) key, other.getKey()) || !equal(value, other.getValue())) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        int i;
        Comparable comparable = key;
        int i2 = 0;
        if (comparable == null) {
            i = 0;
        } else {
            i = comparable.hashCode();
        }
        Object obj = value;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        // Example: key hash 5 and value hash 3 give 6.
        return i ^ i2;
    }

    @Override
    public final Object setValue(Object newValue) {
        // Runs before the assignment, so an owner that refuses changes leaves the old value in
        // place.
        HybridMap.checkMutable(host);
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        // A null key or value prints as "null", for example "a=null".
        String valueOf = String.valueOf(key);
        String valueOf2 = String.valueOf(value);
        return valueOf + "=" + valueOf2;
    }

    public static final boolean equal(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }
}
