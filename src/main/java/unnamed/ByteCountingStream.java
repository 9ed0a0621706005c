/*
 * Counts bytes written to it and stores none of them. Each write overload adds its byte count to
 * the public count field, and getCount returns that total.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
	public long count;

	public ByteCountingStream() {
		super();
		this.count = 0L;
	}

	public long getCount() {
		return this.count;
	}

	@Override
	public void write(int i) {
		this.count = this.count + 1L;
	}

	@Override
	public void write(byte[] bArr) {
		this.count = (((long) bArr.length)) + this.count;
	}

	@Override
	public void write(byte[] bArr, int i, int i2) {
		// Rejects a negative offset or length, or a range that runs past the array end. The sum
		// falls below zero only when i + i2 overflows, for example i = 1 and i2 =
		// Integer.MAX_VALUE.
		if ((i < 0) || 
				(i > bArr.length) || 
				( i2 < 0) || 
				(((i + i2) > bArr.length) || 
				( (i + i2) < 0))) {
			throw new IndexOutOfBoundsException();
		}
		this.count += (long) i2;
	}
}
