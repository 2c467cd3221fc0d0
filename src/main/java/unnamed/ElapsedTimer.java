/*
 * Records System.nanoTime when constructed; tookMs returns the nanoseconds since then, truncated
 * down to whole milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** A timer to capture elapsed time. */
public class ElapsedTimer {

  public final long startTimeNanos;

  public ElapsedTimer() {
    startTimeNanos = System.nanoTime();
  }

  public long tookMs() {
    long tookNanos = System.nanoTime() - startTimeNanos;
    return TimeUnit.NANOSECONDS.toMillis(tookNanos);
  }
}
