package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
/**
 * Exposes the wrapped source as a flowable by subscribing each subscriber directly to it.
 *
 * @param <T> the value type
 */
public final class FlowableFromPublisher<T> extends Flowable<T> {

    /**
     * The source is not wrapped, so each subscriber is passed straight to it and gets its own
     * subscription.
     */
    public final Publisher<? extends T> source;

    /**
     * Constructs a FlowableFromPublisher instance with the given source.
     * @param source the wrapped source
     */
    public FlowableFromPublisher(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(s);
    }
}
