/*
 * Iterates over a zztu one byte at a time. position moves from 0 up to the count that zzd() gave
 * at construction.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zztu;

import java.util.NoSuchElementException;

public final class ByteArrayIterator extends ReadOnlyIterator {
  public int position;
  public final int size;
  public final zztu buffer;

  public ByteArrayIterator(zztu buffer) {
    this.position = 0;
    this.buffer = buffer;
    this.size = buffer.zzd();
  }

  @Override
  public final boolean hasNext() {
    return this.position < this.size;
  }

  @Override
  public final byte nextByte() {
    int i = this.position;
    // Past the end, position stays where it is and NoSuchElementException is thrown.
    if (i < this.size) {
      this.position = i + 1;
      return this.buffer.zzb(i);
    }
    throw new NoSuchElementException();
  }
}
