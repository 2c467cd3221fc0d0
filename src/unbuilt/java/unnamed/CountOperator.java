/*
 * Counts the items of an upstream source and emits that count as a single Long once the source
 * completes, followed by completion. Items themselves are not passed on; an error is forwarded as
 * is with no count, and an empty source emits 0.
 */
package unnamed;

import unnamed.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CountOperator<T> extends AbstractUpstreamObservable<T, Long> {

    public CountOperator(ObservableSource3<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer<? super Long> observer) {
        this.source.subscribe((new CountObserver(observer)));
    }

    public static final class CountObserver implements Observer<Object>, Disposable {

        public final Observer<? super Long> downstream;
        /**
         * Grows by one per item and is read only in onComplete.
         */
        public long count;
        public Disposable upstream;

        public CountObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onNext(this.count);
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onNext(Object t) {
            ++this.count;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            // Only the first valid upstream is kept and announced downstream, and this observer is
            // what downstream disposes.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
