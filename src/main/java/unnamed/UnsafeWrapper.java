/*
 * Final UnsafeAccessor that passes the given sun.misc.Unsafe instance straight to its superclass.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeWrapper extends UnsafeAccessor {

  public UnsafeWrapper(Unsafe unsafe) {
    super(unsafe);
  }
}
