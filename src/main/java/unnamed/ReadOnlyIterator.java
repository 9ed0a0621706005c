/*
 * Iterator base whose next delegates to nextValue and whose remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

public abstract class ReadOnlyIterator implements Iterator2 {

    @Override
    public final Object next() {
	return nextValue();
    }

    @Override
    public final void remove() {
	throw new UnsupportedOperationException();
    }

}
