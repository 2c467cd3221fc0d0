package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Calls the appropriate onXXX method (shared between all Subscriber instances)
 * before forwarding the same to the downstream.
 *
 * @param <T> the value type
 */
public final class FlowableDoOnLifecycle<T> extends AbstractFlowableOperator<T, T> {

    public final ThrowingConsumer<? super Subscription> onSubscribe;
    public final ThrowingLongConsumer2         onRequest;
    public final ThrowingAction            onCancel;

    /**
     * Constructs a FlowableDoOnLifecycle instance with the given source and callbacks.
     * @param source the source to wrap
     * @param onSubscribe called when a subscription has been established
     * @param onRequest called when the downstream requests items
     * @param onCancel called when the downstream cancels
     */
    public FlowableDoOnLifecycle(Publisher<T> source, ThrowingConsumer<? super Subscription> onSubscribe,
            ThrowingLongConsumer2 onRequest, ThrowingAction onCancel) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onRequest = onRequest;
        this.onCancel = onCancel;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> s) {
        // Each subscriber gets its own wrapper, but all of them call the same three callbacks held
        // by this operator.
        source.subscribe(new DoOnLifecycleSubscriber<>(s, onSubscribe, onRequest, onCancel));
    }

    /**
     * Subscriber that takes the callbacks and calls the respective callbacks before
     * forwarding the events and requests.
     * @param <T> the value type
     */
    public static final class DoOnLifecycleSubscriber<T>
    implements FlowableSubscriber<T>, Subscription {
        public final DownstreamSubscriber<? super T>         downstream;

        public final ThrowingConsumer<? super Subscription> onSubscribeConsumer;

        public final ThrowingLongConsumer2         onRequestConsumer;

        public final ThrowingAction            onCancelAction;

        public Subscription upstream;

        /**
         * Constructs a DoOnLifecycleSubscriber instance with the downstream subscriber and
         * the callbacks.
         * @param actual the downstream subscriber
         * @param onSubscribeConsumer called when a subscription is received (may throw)
         * @param onRequestConsumer called when a request comes in (may throw)
         * @param onCancelAction called when a cancellation happens (may throw)
         */
        public DoOnLifecycleSubscriber(DownstreamSubscriber<? super T> actual,
                ThrowingConsumer<? super Subscription> onSubscribeConsumer,
                ThrowingLongConsumer2 onRequestConsumer,
                ThrowingAction onCancelAction) {
            this.downstream = actual;
            this.onSubscribeConsumer = onSubscribeConsumer;
            this.onCancelAction = onCancelAction;
            this.onRequestConsumer = onRequestConsumer;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // The callback sees the subscription before it is validated and before the downstream
            // gets onSubscribe.
            try {
                onSubscribeConsumer.accept(s);
            } catch (Throwable e) {
                Exceptions2.throwIfFatal(e);
                // The upstream is cancelled first. Marking it CANCELLED then routes any later
                // onError to RxPlugins and drops a later onComplete.
                s.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                // The downstream still gets an onSubscribe, with an empty subscription, before the
                // error, so the Reactive Streams order holds.
                EmptySubscription.error(e, downstream);
                return;
            }

            // A second subscription is rejected here and this.upstream keeps the first, so the
            // downstream sees onSubscribe only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // After a cancel, the downstream no longer takes signals, so a late error goes to the
            // global handler rather than being lost.
            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onError(t);
            } else {
                RxPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            // Completion after a cancel is dropped without a report.
            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            // A failing request callback is reported but does not block the request: n is still
            // forwarded upstream.
            try {
                onRequestConsumer.accept(n);
            } catch (Throwable e) {
                Exceptions2.throwIfFatal(e);
                RxPlugins.onError(e);
            }
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // After the first call, upstream is CANCELLED, so repeat calls do nothing and onCancel
            // runs once per subscriber on a single thread.
            Subscription s = upstream;
            if (s != SubscriptionHelper.CANCELLED) {
                upstream = SubscriptionHelper.CANCELLED;
                try {
                    // The callback runs before the upstream cancel. Its failure is reported, not
                    // thrown, so the upstream is still cancelled.
                    onCancelAction.run();
                } catch (Throwable e) {
                    Exceptions2.throwIfFatal(e);
                    RxPlugins.onError(e);
                }
                s.cancel();
            }
        }
    }
}
