package unnamed;

import org.reactivestreams.Subscriber;
/**
 * An interface to map/wrap a downstream child subscriber into an upstream subscriber.
 *
 * @param <Downstream> the value type of the downstream
 * @param <Upstream> the value type of the upstream
 */
public interface StreamOperator<Downstream, Upstream> {
    /**
     * Applies a function to the child subscriber and returns a new parent subscriber.
     * @param downstream the downstream's Subscriber instance
     * @return the parent's subscriber instance
     * @throws Exception on failure
     */
    Subscriber<? super Upstream> apply(Subscriber<? super Downstream> downstream) throws Exception;
}
