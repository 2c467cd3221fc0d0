/*
 * Static helper that returns a FailureHolder's failure; it cannot be instantiated.
 */
package unnamed;

public final class FutureUtils {

  public static Throwable tryInternalFastPathGetFailure(FailureHolder future) {
    return future.getFailure();
  }

  private FutureUtils() {}
}
