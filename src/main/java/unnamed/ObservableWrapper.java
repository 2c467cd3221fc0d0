/*
 * Lets an Observable be subscribed to as a Flowable. Each subscribeActual wraps the Subscriber in
 * a fresh WrapperSubscriber. That subscriber relays onNext, onError and onComplete unchanged and
 * turns cancel into disposing the upstream Disposable.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
/**
 * Adapts an Observable source into a Flowable. The wrapper itself is handed downstream as the
 * Subscription.
 */
public final class ObservableWrapper<T> extends Flowable<T> {
    public final Observable<T> source;

    public ObservableWrapper(Observable<T> observable2) {
        this.source = observable2;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        this.source.subscribe(new WrapperSubscriber<T>(observer));
    }

    public static final class WrapperSubscriber<T> implements Observer<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public Disposable upstream;

        public WrapperSubscriber(Subscriber<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void cancel() {
            this.upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The Disposable is stored before downstream.onSubscribe, so a cancel made from inside
            // that callback already has something to dispose.
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T t) {
            // Items pass straight through as they arrive, with no queue and no count of
            // outstanding demand.
            this.downstream.onNext(t);
        }

        // requests are ignored
        @Override
        public void request(long j) {
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }
}
