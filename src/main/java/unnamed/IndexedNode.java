/*
 * Lock-free linked list node that carries a fixed int index.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class IndexedNode extends LockFreeLinkedListNode {
   public final int index;

   public IndexedNode(int index) {
      this.index = index;
   }
}
