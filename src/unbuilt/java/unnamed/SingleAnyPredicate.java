package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Succeeds with true when the source completes and every item matched, so an empty source gives
 * true. fuseToObservable offers the same result as an Observable.
 */
public final class SingleAnyPredicate<T> extends SingleSourceBase<Boolean> implements FuseableSource<Boolean> {
    public final UpstreamSource<T> source;
    public final ItemPredicate<? super T> predicate;

    public SingleAnyPredicate(UpstreamSource<T> source, ItemPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Observable2<Boolean> fuseToObservable() {
        return RxPlugins.onAssembly(new AnyOperatorFused<T>(this.source, this.predicate));
    }

    @Override
    public final void subscribeActual(SingleObserver2<? super Boolean> observer) {
        this.source.subscribe(new AnyObserver<T>(observer, this.predicate));
    }


    public static final class AnyObserver<T> implements MaybeObserver<T>, Disposable {

        public final SingleObserver2<? super Boolean> downstream;

        public final ItemPredicate<? super T> predicate;

        public Disposable upstream;

        /**
         * Set once a result or error is sent. Later items are ignored and later errors go to
         * RxPlugins.onError, because downstream already got its terminal signal.
         */
        public boolean done;

        public AnyObserver(SingleObserver2<? super Boolean> downstream, ItemPredicate<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // A second onSubscribe fails validate and the new disposable is not kept.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            if (!this.done) {
                boolean matches = false;

                try {
                    matches = this.predicate.test(value);
                } catch (Throwable e) {
                    // Fatal errors are rethrown. Others cancel upstream first so no more items
                    // arrive, then are reported as the result.
                    Exceptions2.throwIfFatal(e);
                    this.upstream.dispose();
                    this.onError(e);
                    return;
                }

                // the first item that fails the predicate ends the stream with false
                if (!matches) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(false);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                RxPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(true);
            }
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }
    }
}
