package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Bridges a completion-only source to an observable that never emits items, only completion or an
 * error.
 */
public final class CompletableToObservable<T> extends Observable2<T> {

    public final CompletionSource source;

    public CompletableToObservable(CompletionSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ItemObserver<? super T> observer) {
        source.subscribe(new CompletableObserverAdapter(observer));
    }

    public static final class CompletableObserverAdapter extends FuseableQueueBase<Void> implements ResultObserver {

        public final ItemObserver<?> downstream;

        public SubscriptionHandle upstream;

        public CompletableObserverAdapter(ItemObserver<?> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(SubscriptionHandle d) {
            // validate refuses a second handle, so upstream is assigned at most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Keeps only bit 2 of the requested mode: a request of 3 yields 2, a request of 1
            // yields 0.
            return mode & 2;
        }

        @Override
        public Void poll() throws Exception {
            // Holds no items, so poll always returns null and isEmpty always returns true.
            return null;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void clear() {
        }
    }
}
