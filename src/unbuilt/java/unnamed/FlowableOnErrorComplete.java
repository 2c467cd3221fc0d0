/*
 * Passes the source's items and completion through unchanged and asks the predicate about each
 * error: true turns the error into completion, false passes it on. Each subscription wraps the
 * downstream subscriber in an OnErrorCompleteSubscriber. That wrapper also acts as the
 * downstream's Subscription, forwarding request and cancel to the upstream it stores in
 * onSubscribe.
 */
package unnamed;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

/**
 * Emits a terminal onComplete if the source errors and the predicate returns true.
 *
 * @param <T> the value type
 */
public final class FlowableOnErrorComplete<T> extends AbstractFlowableWithUpstream<T, T> {

    public final ErrorPredicate<? super Throwable> predicate;

    public FlowableOnErrorComplete(Observable<T> source, ErrorPredicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        this.source.subscribe(new OnErrorCompleteSubscriber<>(subscriber, predicate));
    }

    public static final class OnErrorCompleteSubscriber<T> implements Subscriber<T>, Subscription {
        public final DownstreamSubscriber<? super T> downstream;

        public final ErrorPredicate<? super Throwable> predicate;

        public Subscription upstream;

        public OnErrorCompleteSubscriber(DownstreamSubscriber<? super T> subscriber, ErrorPredicate<? super Throwable> predicate) {
            this.downstream = subscriber;
            this.predicate = predicate;
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            boolean b;
            try {
                b = predicate.test(e);
            } catch (Throwable exc) {
                Exceptions.throwIfFatal(exc);
                downstream.onError(new CompositeException(e, exc));
                return;
            }
            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate accepts s only when no upstream is set yet, so upstream is assigned once
            // and the downstream receives onSubscribe only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }
    }
}
