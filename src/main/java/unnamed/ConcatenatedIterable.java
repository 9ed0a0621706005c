/*
 * Chains several iterables lazily: IterablesIterator yields each part's iterator by index, and
 * Iterators.concat walks them in order.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.Iterator;

public class ConcatenatedIterable extends FluentIterableBase {
  public final Iterable[] iterables;

  public ConcatenatedIterable(Iterable[] iterables) {
    this.iterables = iterables;
  }

  @Override
  public Iterator iterator() {
    return Iterators.concat(new IterablesIterator(this, iterables.length));
  }
}
