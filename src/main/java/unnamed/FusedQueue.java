/*
 * Merges QueueFuseable and Subscription, so one object can be polled as a queue and also be
 * requested from or cancelled; poll may throw any Throwable.
 */
package unnamed;

import io.reactivex.rxjava3.operators.QueueFuseable;
import org.reactivestreams.Subscription;
public interface FusedQueue<T> extends QueueFuseable<T>, Subscription {
    @Override
    void cancel();

    @Override
    void clear();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(T value);

    @Override
    boolean offer(T first, T second);

    @Override
    T poll() throws Throwable;

    @Override
    void request(long n);

    @Override
    int requestFusion(int mode);
}
