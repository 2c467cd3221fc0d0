package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

/**
 * A flowable that only signals onSubscribe and then never emits an item or a terminal event.
 *
 */
public final class EmptyFlowable extends Flowable<Object> {

    /** The singleton instance. */
    public static final Flowable<Object> EMPTY = new EmptyFlowable();
    private EmptyFlowable() {
        // No instances
    }

    /**
     * Only onSubscribe is signalled. No item, onComplete or onError ever follows, so a consumer
     * that waits for termination waits forever.
     */
    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        s.onSubscribe(EmptySubscription.INSTANCE);
    }
}
