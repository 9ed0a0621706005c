/*
 * Wraps a non-null byte array as a value accessor: size is the array length, get returns that same
 * array, the type is byte[], and recycle does nothing.
 */
package unnamed;

public class ByteArrayData implements ValueAccessor {
    public final byte[] bytes;

    public ByteArrayData(byte[] bytes) {
        this.bytes = (byte[]) ArrayUtils.checkNotNull(bytes);
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void recycle() {}

    @Override
    public Class getType() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return bytes;
    }
}
