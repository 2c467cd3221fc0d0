/*
 * Emits the supplier's value to each subscriber, calling the supplier once per subscription unless
 * the observer disposes first.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

/**
 * Calls a seed supplier and emits its value.
 *
 * @param <T> the value type
 */
public final class SingleFromSupplier<T> extends Single<T> {

    public final Supplier<? extends T> supplier;

    public SingleFromSupplier(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        Disposable d = Disposable.empty();
        // Handing over the disposable before the supplier runs lets the observer cancel, and if it
        // does, the supplier is never called.
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        T v;
        try {
            // A null result becomes a NullPointerException and takes the error path below.
            v = Objects.requireNonNull(supplier.get(), "The supplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                // A disposed observer must not be signalled, so the error goes to the global
                // RxJava handler instead.
                RxJavaPlugins.onError(ex);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onSuccess(v);
        }
    }
}
