/*
 * Adds to HolderBase one AtomicInteger counter, which starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterHolder2 extends HolderBase  {

    public final AtomicInteger counter = new AtomicInteger();
}
