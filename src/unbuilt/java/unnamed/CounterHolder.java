/*
 * Adds to BaseHolder an AtomicInteger counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterHolder extends BaseHolder {
    public final AtomicInteger counter = new AtomicInteger();
}
