/*
 * Bidirectional list iterator over positions 0 to size-1, where subclasses supply the element at
 * each position through get. A single cursor index sits between elements: next reads at the cursor
 * and then advances it, while previous steps back and then reads. Alternating next and previous
 * therefore return the same element.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedListIterator extends AbstractListIterator {
    public int index;
    /**
     * Fixed at construction, so the iterator never notices the underlying data growing or
     * shrinking.
     */
    public final int size;

    public abstract Object get(int i);

    public IndexedListIterator(int size, int index) {
        Checks.checkPositionIndex(index, size, "index");
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return get(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start of the list, as ListIterator specifies.
        return this.index - 1;
    }
}
