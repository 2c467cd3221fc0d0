/*
 * Turns a Publisher into a Single that resolves only when the source completes. The subscriber
 * requests without bound and overwrites one held value on each onNext. On completion it emits that
 * value, or defaultValue when none arrived, or NoSuchElementException when both are null. The same
 * subscriber object is handed downstream as its Disposable, and its upstream field doubles as the
 * disposed marker once it holds SubscriptionHelper.CANCELLED.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

/**
 * Signals the last item, or the default item if the upstream is empty, and
 * signals {@link NoSuchElementException} if there is neither.
 */
public final class FlowableSingleOrDefault<T> extends Single<T> {

    public final Publisher<T> source;

    public final T defaultValue;

    public FlowableSingleOrDefault(Publisher<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> t) {
        // Each subscription builds its own subscriber, so the held value is never shared between
        // observers.
        source.subscribe(new SingleOrDefaultSubscriber<T>(t, defaultValue));
    }

    public static final class SingleOrDefaultSubscriber<T>
            implements FlowableSubscriber<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public final T defaultValue;

        public Subscription upstream;

        public T value;

        public SingleOrDefaultSubscriber(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate refuses a Subscription when upstream is already set, so only the first one
            // is stored and requested from.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                // Everything is requested at once because only the latest item is kept; items 1,
                // 2, 3 leave value at 3.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            upstream = SubscriptionHelper.CANCELLED;
            // The held value is dropped because the error ends the sequence and no success will
            // follow.
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            T v = value;
            // A received item is used even when a non-null default exists; the default is
            // consulted only when no item arrived.
            if (v != null) {
                this.value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }

        @Override
        public void dispose() {
            // This needs upstream to have been stored by onSubscribe first; replacing it with
            // CANCELLED afterwards is what makes isDisposed return true.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
