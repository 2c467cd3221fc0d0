/*
 * Declares the hooks a drain loop uses: terminal-state queries, enter and leave with a missed
 * count, request accounting and per-value delivery to a Subscriber.
 */
package unnamed;

import org.reactivestreams.Subscriber;
public interface QueueDrainSink<T, U> {
    boolean cancelled();

    boolean done();

    Throwable error();

    boolean enter();

    int leave(int missed);

    long requested();

    long produced(long count);

    boolean accept(Subscriber<? super U> subscriber, T value);
}
