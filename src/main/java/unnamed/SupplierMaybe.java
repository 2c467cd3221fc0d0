/*
 * A Flowable that, for each subscriber, calls the supplier once and then emits its value and
 * completes, or signals the error it threw. get reads the same supplier directly, and in both
 * paths a null result becomes a NullPointerException.
 */
package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Supplier;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.subscriptions.DeferredScalarSubscription;

import java.util.Objects;

public final class SupplierMaybe<T> extends Flowable<T> implements Supplier<T> {

    public final Supplier<? extends T> source;

    public SupplierMaybe(Supplier<? extends T> source) {
        this.source = source;
    }

    @Override
    public T get() throws Throwable {
        T t = source.get();
        Objects.requireNonNull(t, "The supplier returned a null value");
        return t;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        DeferredScalarSubscription<T> d = new DeferredScalarSubscription<T>(observer);
        // onSubscribe comes first so the subscriber can request or cancel before the value is
        // computed; complete then holds the value until it is requested.
        observer.onSubscribe(d);

        T value;

        try {
            value = source.get();

            Objects.requireNonNull(value, "The supplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // A cancelled subscriber takes no more signals, so the error goes to the global RxJava
            // error handler instead.
            if (d.isCancelled()) {
                RxJavaPlugins.onError(ex);
            } else {
                observer.onError(ex);
            }
            return;
        }

        d.complete(value);
    }
}
