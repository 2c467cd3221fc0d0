/*
 * Forwards Maybe signals to a downstream observer while catching what it throws. A throw from
 * onSubscribe disposes the upstream, marks the wrapper done and mutes success and completion.
 * Other throws are sent to RxJavaPlugins.onError instead of propagating, while fatal ones are
 * rethrown by Exceptions.throwIfFatal.
 */
package unnamed;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 *
 * Wraps another MaybeObserver and ensures the flow of the onXXX methods
 *
 * conform to the protocol.
 *
 */
public final class SafeSingleObserver<T> implements MaybeObserver<T> {
    public final MaybeObserver<? super T> downstream;
    public boolean done;

    public SafeSingleObserver(MaybeObserver<? super T> actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        try {
            downstream.onSubscribe(d);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Set before dispose, so a signal the upstream sends in reaction is dropped or routed
            // to the plugin handler.
            done = true;
            d.dispose();
            RxJavaPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Once done, an error still reaches the global handler rather than being silently lost.
        if (done) {
            RxJavaPlugins.onError(e);
            return;
        }

        try {
            downstream.onError(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Keeps both the original error and the downstream's own failure in one
            // CompositeException.
            RxJavaPlugins.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSuccess(T value) {
        // After a failed onSubscribe, success and completion are dropped without any report,
        // unlike onError.
        if (!done) {
            try {
                downstream.onSuccess(value);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            try {
                downstream.onComplete();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }
}
