/*
 * Operator that subscribes a fresh AnyMatchObserver to the upstream source for each downstream
 * observer. The observer tests items with the predicate, and its done flag allows only one boolean
 * result and one terminal event. A match disposes the upstream, so no further items are tested. A
 * predicate failure disposes the upstream and becomes the downstream error. An error arriving
 * after a result is sent to RxJavaPlugins instead.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

// Emits true as soon as one item passes the predicate, false if the source completes without a match.
public final class ObservableAnyMatch<T> extends AbstractUpstreamObservable<T, Boolean> {
    public final ErrorPredicate<? super T> predicate;

    public static final class AnyMatchObserver<T> implements Observer<T>, Disposable {
        /**
         * Set once a result or error has gone downstream; after that, items and completion are
         * ignored.
         */
        public boolean done;
        public final Observer<? super Boolean> downstream;
        public final ErrorPredicate<? super T> predicate;
        public Disposable upstream;

        public AnyMatchObserver(Observer<? super Boolean> observer, ErrorPredicate<? super T> errorPredicate) {
            this.downstream = observer;
            this.predicate = errorPredicate;
        }

        @Override
        public void dispose() {
            // Disposing from downstream cancels the upstream directly.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onNext(false);
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                RxJavaPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }

        @Override
        public void onNext(T item) {
            if (!this.done) {
                boolean test;
                try {
                    test = this.predicate.test(item);
                } catch (Throwable th) {
                    // Fatal errors are rethrown at once. Any other error cancels the upstream
                    // before it is reported, so the source stops emitting.
                    Exceptions.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                if (test) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onNext(true);
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // A second disposable is refused, so upstream is set only once before this observer is
            // handed downstream as its Disposable.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }

    public ObservableAnyMatch(ObservableSource3<T> observableSource3, ErrorPredicate<? super T> errorPredicate) {
        super(observableSource3);
        this.predicate = errorPredicate;
    }

    @Override
    public void subscribeActual(Observer<? super Boolean> observer) {
        this.source.subscribe(new AnyMatchObserver<>(observer, this.predicate));
    }
}
