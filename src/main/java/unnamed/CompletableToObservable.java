/*
 * Turns a CompletableSource into an Observable that emits no items and only passes on completion
 * or an error. Each subscription wraps the observer in a new CompletableObserverAdapter, which
 * receives the upstream Disposable in onSubscribe. The adapter then hands itself downstream both
 * as the Disposable and as a fusion queue that is always empty.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BasicQueueDisposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class CompletableToObservable<T> extends Observable<T> {

    public final CompletableSource source;

    public CompletableToObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new CompletableObserverAdapter(observer));
    }

    public static final class CompletableObserverAdapter extends BasicQueueDisposable<Void> implements CompletableObserver {

        public final Observer<?> downstream;

        public Disposable upstream;

        public CompletableObserverAdapter(Observer<?> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having stored upstream first.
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
        public void onSubscribe(Disposable d) {
            // validate rejects a null or a second Disposable, so upstream is set once and
            // downstream gets onSubscribe once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Grants only the asynchronous fusion bit: a request of 3 yields 2, and a
            // synchronous-only request of 1 yields 0.
            return mode & 2;
        }

        @Override
        public Void poll() throws Exception {
            // No items ever arrive, so poll has nothing to return and isEmpty stays true.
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
