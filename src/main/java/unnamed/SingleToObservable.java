/*
 * Subscribes a wrapper to the source that relays success, error and disposal, and drops its
 * downstream reference on dispose or on the first terminal signal.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Forwards a source's signals and drops the reference to the downstream once disposed or terminated. */
public final class SingleToObservable<T> extends Single<T> {

    public final SingleSource<T> source;

    public SingleToObservable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new SingleToObservableObserver<T>(observer));
    }

    public static final class SingleToObservableObserver<T> implements SingleObserver<T>, Disposable {

        public SingleObserver<? super T> downstream;

        public Disposable upstream;

        public SingleToObservableObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Clearing downstream first means a terminal signal that arrives after dispose finds
            // null and is not delivered.
            downstream = null;
            upstream.dispose();
            // The DISPOSED marker keeps isDisposed reporting true after the original upstream
            // reference is dropped, and the terminal methods set it the same way.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> o = downstream;
            // Copying downstream to a local and nulling the field before signalling lets at most
            // one terminal event through, and none after dispose.
            if (o != null) {
                downstream = null;
                o.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first Disposable is stored; validate rejects a null one or a second one
            // while upstream is already set.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            SingleObserver<? super T> o = downstream;
            if (o != null) {
                downstream = null;
                o.onSuccess(value);
            }
        }
    }
}
