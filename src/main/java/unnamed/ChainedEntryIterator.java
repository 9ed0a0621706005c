/*
 * Iterates a HybridMap by reading its entry array by index and then switching to a lazily created
 * iterator over its hash map. The index and canRemove fields are kept between next and remove
 * calls, so remove acts on whichever element was returned last, in the array or in the map.
 */
package unnamed;

import java.util.Iterator;

// Walks the array entries first, then the entries of the overflow map.
public final class ChainedEntryIterator implements Iterator {
    public final HybridMap map;
    public Iterator entryIterator;
    public int index;
    public boolean canRemove;

    public ChainedEntryIterator(HybridMap map, MapIteratorFactory entryIterator) {
        this.map = map;
        // Starts before slot 0 so the first next() returns array slot 0.
        this.index = -1;
    }

    public final Iterator getEntryIterator() {
        if (this.entryIterator == null) {
            // Created once and then reused, so the hash-map phase carries on where it left off
            // instead of restarting.
            this.entryIterator = HybridMap.getHashMap(this.map).entrySet().iterator();
        }
        return this.entryIterator;
    }

    @Override
    public final boolean hasNext() {
        if (this.index + 1 < HybridMap.getArraySize(this.map)) {
            return true;
        } else {
            // The isEmpty check avoids creating the hash-map iterator when there is nothing left
            // to walk.
            return !HybridMap.getHashMap(this.map).isEmpty()
                    && this.getEntryIterator().hasNext();
        }
    }

    @Override
    public final Object next() {
        // Each next() permits exactly one remove(), which clears the flag again.
        this.canRemove = true;
        this.index += 1;
        if (this.index < HybridMap.getArraySize(this.map)) {
            return HybridMap.getEntryArray(this.map)[this.index];
        } else {
            return this.getEntryIterator().next();
        }
    }

    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        } else {
            this.canRemove = false;
            HybridMap.pruneEntries(this.map);
            int current = this.index;
            if (current < HybridMap.getArraySize(this.map)) {
                // Steps back one so the following next() reads this same array slot again after
                // removeArrayEntry runs.
                this.index = current - 1;
                HybridMap.removeArrayEntry(this.map, current);
            } else {
                this.getEntryIterator().remove();
            }
        }
    }
}
