/*
 * Describes byte arrays to an array pool: one byte per element, size equal to the array length,
 * and new arrays allocated with the requested length.
 */
package unnamed;

public final class ByteArrayPoolPolicy implements ArrayPoolPolicy {
  
  public ByteArrayPoolPolicy() {
    super();
  }
  
  @Override
  public int getElementSize() {
    return 1;
  }
  
  public int sizeOf(byte[]array) {
   
    return array.length;
  }
  @Override
  public String getName() {
   
    return "ByteArrayPool";
  }
  @Override
  public byte[]newArray(int size) {
   
    return new byte[size];
  }
  @Override
  public int sizeOf(Object array) {
    // The cast makes any argument that is not a byte[] fail with ClassCastException.
    return this.sizeOf((byte[])array);

  }
}
