/*
 * Callback for a change to values within an index range, given as fromIndex and toIndex.
 */
package unnamed;

public interface ValuesListener {
  void onValuesChanged(int fromIndex, int toIndex);
}
