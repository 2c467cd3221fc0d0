/*
 * Declares a fluent writer. Each add overload takes one value of its own type and returns a
 * DataWriter, so calls can be chained, and any call may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataWriter {
  public DataWriter add(double value) throws IOException;
  public DataWriter add(float value) throws IOException;
  public DataWriter add(int value) throws IOException;
  public DataWriter add(long value) throws IOException;
  public DataWriter add(String value) throws IOException;
  public DataWriter add(boolean value) throws IOException;
  public DataWriter add(byte[] value) throws IOException;
}
