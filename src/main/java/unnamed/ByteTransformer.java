package unnamed;

public abstract class ByteTransformer {
  /**
   * Returns the state after processing length bytes from offset, starting from the given state.
   */
  public abstract int process(int state, byte[] data, int offset, int length);

  // True when processing from an initial state of 0 ends in 0.
  public final boolean succeeds(byte[] data, int from, int count) {
    return process(0, data, from, count) == 0;
  }
}
