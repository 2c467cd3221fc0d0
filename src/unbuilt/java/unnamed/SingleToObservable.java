package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Forwards a source's signals and drops the reference to the downstream once disposed or terminated. */
public final class SingleToObservable<T> extends ObservableBase<T> {

    public final UpstreamSource<T> source;

    public SingleToObservable(UpstreamSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super T> observer) {
        source.subscribe(new SingleToObservableObserver<T>(observer));
    }

    public static final class SingleToObservableObserver<T> implements DownstreamObserver<T>, Disposable {

        public DownstreamObserver<? super T> downstream;

        public Disposable upstream;

        public SingleToObservableObserver(DownstreamObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            DownstreamObserver<? super T> o = downstream;
            if (o != null) {
                downstream = null;
                o.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            upstream = DisposableHelper.DISPOSED;
            DownstreamObserver<? super T> o = downstream;
            if (o != null) {
                downstream = null;
                o.onSuccess(value);
            }
        }
    }
}
