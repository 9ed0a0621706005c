package unnamed;

// Casts the input to a byte array.
public final class ByteArrayFunction implements MappingFunction {
  @Override
  public final Object apply(Object boxedBytes) {
    // A non-byte-array input throws ClassCastException; null passes through unchanged.
    return (byte[]) boxedBytes;
  }
}
