package unnamed;

import java.io.InputStream;

/**
 * An InputStream that never returns any data to read.
 */
public class EmptyInputStream extends InputStream {
  /**
   * One shared instance is enough, since the stream holds no state.
   */
  public static final EmptyInputStream EMPTY = new EmptyInputStream();

  @Override
  public int read() {
    // -1 signals end of stream on every call.
    return -1;
  }
}
