/*
 * Discards everything written and only counts the bytes, so a caller can measure output size
 * without storing it.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
  public long count = 0;

  public long getCount() {
    return count;
  }

  @Override
  public void write(int b) {
    ++count;
  }

  @Override
  public void write(byte[] b) {
    count += b.length;
  }

  @Override
  public void write(byte[] b, int off, int len) {
    // Rejects ranges outside the array; the off + len < 0 test catches int overflow when both
    // values are large.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    count += len;
  }
}
