/*
 * For each index below size, returns a fresh iterator over the owner's i-th iterable.
 */
package unnamed;

import java.util.Iterator;

public class IterablesIterator extends IndexedIterator {

  public final ConcatenatedIterable owner;

  public IterablesIterator(ConcatenatedIterable owner, int size) {
    super(size);
    this.owner = owner;
  }

  @Override
  public Iterator get(int i) {
    return owner.iterables[i].iterator();
  }
}
