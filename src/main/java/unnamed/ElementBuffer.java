/*
 * Appends non-null elements to an array that starts with four slots and grows by about half each
 * time it is full. Setting forceCopy makes the next add copy the array, even when there is still
 * room.
 */
package unnamed;

import java.util.Arrays;

public abstract class ElementBuffer extends CollectionBuilder {
	public boolean forceCopy;
	public Object[] contents = new Object[4];
	public int size = 0;

	public ElementBuffer(int capacity) {
		super();
	}

	public final ElementBuffer add(Object element) {
		int oldSize;
		int length;
		int newCapacity;

		// rejects null elements
		element.getClass();
		length = contents.length;
		oldSize = size;
		int minCapacity = oldSize + 1;
		// A negative minimum means size + 1 overflowed int, so the add is refused with the
		// exception at the bottom.
		if (minCapacity >= 0) {
			if (minCapacity <= length) {
				newCapacity = length;
			} else {
				// For example, a full 4-slot array grows to 4/2 + 4 + 1 = 7 slots.
				newCapacity = (length >> 1) + length + 1;
				if (newCapacity < minCapacity) {
					int highestOneBit = Integer.highestOneBit(oldSize);
					newCapacity = highestOneBit + highestOneBit;
				}
				if (newCapacity < 0) {
					newCapacity = Integer.MAX_VALUE;
				}
			}
			if ((newCapacity > length) || (forceCopy)) {
				contents = Arrays.copyOf(contents, newCapacity);
				forceCopy = false;
			}
			contents[size++] = element;
			return this;
		}
		throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
	}
}
