package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableAny;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Succeeds with true at the first item that matches, and with false when the source completes
 * without one, so an empty source gives false. fuseToObservable offers the same result as an
 * Observable.
 */
public final class SingleAnyPredicate<T> extends Single<Boolean> implements FuseToObservable<Boolean> {
    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;

    public SingleAnyPredicate(ObservableSource<T> source, Predicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Observable<Boolean> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableAny<T>(this.source, this.predicate));
    }

    @Override
    public final void subscribeActual(SingleObserver<? super Boolean> observer) {
        this.source.subscribe(new AnyObserver<T>(observer, this.predicate));
    }


    public static final class AnyObserver<T> implements Observer<T>, Disposable {

        public final SingleObserver<? super Boolean> downstream;

        public final Predicate<? super T> predicate;

        public Disposable upstream;

        /**
         * Set once a result or error is sent. Later items are ignored and later errors go to
         * RxJavaPlugins.onError, because downstream already got its terminal signal.
         */
        public boolean done;

        public AnyObserver(SingleObserver<? super Boolean> downstream, Predicate<? super T> predicate) {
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
                    Exceptions.throwIfFatal(e);
                    this.upstream.dispose();
                    this.onError(e);
                    return;
                }

                // the first item that matches the predicate ends the stream with true
                if (matches) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onSuccess(true);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.done) {
                RxJavaPlugins.onError(e);
            } else {
                this.done = true;
                this.downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onSuccess(false);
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
