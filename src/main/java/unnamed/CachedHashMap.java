/*
 * Array map that caches its hashCode. Each mutating override resets the cache to 0, so the next
 * hashCode call recomputes it.
 */
package unnamed;

public final class CachedHashMap extends SimpleArrayMap {

    public int hashCodeCache;

    @Override
    public Object removeAt(int i) {
        hashCodeCache = 0;
        return super.removeAt(i);
    }

    @Override
    public Object setValueAt(int i, Object obj) {
        hashCodeCache = 0;
        return super.setValueAt(i, obj);
    }

    @Override
    public void putAll(KeyValueStore source) {
        hashCodeCache = 0;
        super.putAll(source);
    }

    @Override
    public void clear() {
        hashCodeCache = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        // 0 also means "not cached", so a map whose real hash is 0 recomputes on every call.
        if (hashCodeCache == 0) hashCodeCache = super.hashCode();
        return hashCodeCache;
    }

    @Override
    public Object put(Object obj, Object obj2) {
        hashCodeCache = 0;
        return super.put(obj, obj2);
    }
}
