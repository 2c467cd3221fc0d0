package unnamed;

import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

/**
 * A flowable that only signals onSubscribe and then never emits an item or a terminal event.
 *
 */
public final class EmptyFlowable extends BaseFlowable<Object> {

    /** The singleton instance. */
    public static final BaseFlowable<Object> EMPTY = new EmptyFlowable();
    private EmptyFlowable() {
        // No instances
    }

    /**
     * Only onSubscribe is signalled. No item, onComplete or onError ever follows, so a consumer
     * that waits for termination waits forever.
     */
    @Override
    public void subscribeActual(DownstreamSubscriber<? super Object> s) {
        s.onSubscribe(EmptySubscription.INSTANCE);
    }
}
