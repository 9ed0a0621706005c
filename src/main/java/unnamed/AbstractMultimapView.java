/*
 * Provides a multimap base where equality, hash code, string form and single-entry lookups all go
 * through the map view from asMap. Subclasses build the views in the create methods. Each of
 * asMap, values and entries builds its view on the first call, stores it in a transient field and
 * returns that same object afterwards. containsEntry and removeEntry look up the key's collection
 * in that map and hand the value to it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class AbstractMultimapView implements Multimap {

    /**
     * A null cache means the matching view has not been built yet; being transient, these fields
     * come back null after deserialization and are rebuilt on the next access.
     */
    @CheckForNull
    private transient Set entriesCache;
    @CheckForNull
    private transient Map mapCache;
    @CheckForNull
    private transient Collection valuesCache;

    public abstract Iterator createEntryIterator();

    public abstract Map createAsMap();

    public abstract Collection createValues();

    public abstract Set createEntries();

    // Implementation of Object methods.

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        // Any Multimap, not only a subclass of this one, is equal when its asMap view is equal, so
        // equality depends on key-to-collection contents alone.
        if (object instanceof Multimap) {
            Multimap multimap = (Multimap) object;
            return asMap().equals(multimap.asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Taking the hash from asMap keeps hashCode consistent with equals, which compares the
        // same maps.
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    public final Collection values() {
        Collection result = valuesCache;
        // The assignment both caches the new view and returns it, so this call and later ones get
        // the same object.
        if (result == null) {
            return (valuesCache = createValues());
        }
        return result;
    }

    @Override
    public final Map asMap() {
        Map result = mapCache;
        if (result == null) {
            return (mapCache = createAsMap());
        }
        return result;
    }

    public final Set entries() {
        Set result = entriesCache;
        if (result == null) {
            return (entriesCache = createEntries());
        }
        return result;
    }

    @Override
    public final boolean containsEntry(@CheckForNull Object key, @CheckForNull Object value) {
        Collection<Object> collection = (Collection<Object>) asMap().get(key);
        // The map gives null for a key it lacks, so an absent key answers false instead of calling
        // into a missing collection.
        return collection != null && collection.contains(value);
    }

    @Override
    public final boolean removeEntry(@CheckForNull Object key, @CheckForNull Object value) {
        Collection<Object> collection = (Collection<Object>) asMap().get(key);
        // For an absent key this returns false; otherwise the result is whatever the key's
        // collection reports from remove.
        return collection != null && collection.remove(value);
    }
}
