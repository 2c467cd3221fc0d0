/*
 * Adds tryOnNext, which takes one item and returns a boolean, to the Reactive Streams Subscriber,
 * whose four callbacks are redeclared unchanged.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
public interface ConditionalSubscriber<T> extends Subscriber<T> {

    boolean tryOnNext(T item);

    @Override
    void onSubscribe(Subscription subscription);

    @Override
    void onNext(T item);

    @Override
    void onError(Throwable throwable);

    @Override
    void onComplete();
}
