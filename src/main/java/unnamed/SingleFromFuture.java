/*
 * Emits the single value of a Future to one subscriber. Subscribing blocks the calling thread on
 * future.get, bounded by timeout and timeUnit when a unit is given and unbounded when it is null.
 * A value completes the subscription, which delivers it according to the subscriber's requests; a
 * thrown exception or a null result ends in onError instead.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class SingleFromFuture<T> extends Flowable<T> {

    public final Future<? extends T> future;

    public final long timeout;

    public final TimeUnit timeUnit;

    public SingleFromFuture(Future<? extends T> future, long timeout, TimeUnit timeUnit) {
        this.future = future;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        DeferredScalarSubscription<T> deferred = new DeferredScalarSubscription<T>(observer);
        // onSubscribe comes before the blocking get, so the subscriber can request or cancel while
        // the wait is in progress.
        observer.onSubscribe(deferred);
        T result;
        try {
            TimeUnit unit = timeUnit;
            if (unit != null) {
                result = future.get(timeout, unit);
            } else {
                result = future.get();
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown; any other, including a timeout or an ExecutionException
            // passed on as is, goes to onError unless the subscriber has cancelled.
            Exceptions.throwIfFatal(ex);
            if (!deferred.isCancelled()) {
                observer.onError(ex);
            }
            return;
        }

        if (result == null) {
            observer.onError(ExceptionHelper.createNullPointerException("The future returned a null value."));
        } else {
            deferred.complete(result);
        }
    }
}
