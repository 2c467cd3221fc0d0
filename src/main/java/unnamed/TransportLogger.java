/*
 * Wraps android.util.Log so every message is logged under a tag made by prefixing the section with
 * "TransportRuntime.", and the value-taking overloads format the message with String.format first.
 */
package unnamed;

import android.util.Log;

public final class TransportLogger {
  private TransportLogger() {}

  public static void d(String section, String message) {
    Log.d(getTag(section), message);
  }

  public static void e(String section, String message, Throwable throwable) {
    Log.e(getTag(section), message, throwable);
  }

  private static String getTag(String section) {
    return "TransportRuntime." + section;
  }

  public static void i(String section, String message) {
    Log.i(getTag(section), message);
  }

  /**
   * The message is a String.format pattern here, so a literal percent sign must be written as %%.
   */
  public static void w(String section, String message, Object value) {
    Log.w(getTag(section), String.format(message, value));
  }

  public static void d(String section, String message, Object value) {
    Log.d(getTag(section), String.format(message, value));
  }

  public static void d(String section, String message, Object value1, Object value2) {
    Log.d(getTag(section), String.format(message, value1, value2));
  }

  public static void d(String section, String message, Object... values) {
    Log.d(getTag(section), String.format(message, values));
  }
}
