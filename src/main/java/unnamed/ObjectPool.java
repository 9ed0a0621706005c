/*
 * Contract for a pool that hands out objects and takes them back singly or as an array.
 */
package unnamed;

public interface ObjectPool {

	Object acquire();

	void releaseAll(Object[] objs, int n);
	
	boolean release(Object obj);

}
