/*
 * Guards a SingleObserver so that exceptions thrown by its callbacks do not travel back to the
 * source. Fatal errors are rethrown; all others go to RxJavaPlugins.onError. If onSubscribe
 * throws, done is set and the upstream disposed. After that, onSuccess is ignored and onError goes
 * straight to the global handler.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Wraps another observer and routes exceptions thrown by it to the global error handler.
 */
public final class SafeSingleObserver2<T> implements SingleObserver<T> {

    public final SingleObserver<? super T> downstream;

    public boolean done;

    public SafeSingleObserver2(SingleObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        try {
            downstream.onSubscribe(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // done is set before dispose, so any signal that still arrives is not forwarded
            // downstream.
            done = true;
            d.dispose();
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onSuccess(T value) {
        if (done) {
            return;
        }

        try {
            downstream.onSuccess(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }

        try {
            downstream.onError(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The original error and the one thrown while handling it are combined, so neither is
            // lost.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }
}
