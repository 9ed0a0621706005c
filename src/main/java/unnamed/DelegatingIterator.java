/*
 * Iterator that forwards hasNext and next to whatever delegate() returns on each call.
 */
package unnamed;

import java.util.Iterator;

public abstract class DelegatingIterator extends IteratorBase implements Iterator {
  public abstract Iterator delegate();

  public boolean hasNext() {
    return delegate().hasNext();
  }

  public Object next() {
    return delegate().next();
  }
}
