/*
 * Adds an atomically updated long counter, starting at zero, to CounterBase.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class AtomicCounter extends CounterBase {
    public final AtomicLong counter = new AtomicLong();
}
