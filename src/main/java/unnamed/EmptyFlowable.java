package unnamed;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription;

/**
 * A flowable that emits no item and completes as soon as it is subscribed to.
 *
 */
public final class EmptyFlowable extends Flowable<Object> {

    /** The singleton instance. */
    public static final Flowable<Object> EMPTY = new EmptyFlowable();
    private EmptyFlowable() {
        // No instances
    }

    /**
     * onSubscribe is followed at once by onComplete, so a consumer that waits for termination
     * finishes at once.
     */
    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        EmptySubscription.complete(s);
    }
}
