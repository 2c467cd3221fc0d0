package unnamed;

/**
 * Represents a processor that is both a source and a subscriber of items.
 *
 * @param <T> the input and output type
 */
public abstract class AbstractSubject<T> extends Publisher<T> implements Processor<T, T>, FlowableSubscriber<T> {

    /**
     * Wraps this AbstractSubject in a {@link SerializedSubject}, unless it already is one.
     *
     * @return the wrapped and serialized AbstractSubject.
     */
   public final AbstractSubject<T> toSerialized() {
        // Returns itself when already serialized, so repeated calls never nest wrappers.
        return this instanceof SerializedSubject ? this : new SerializedSubject<T>(this);
    }

    /**
     * Indicates whether this AbstractSubject has subscribers.
     *
     * @return {@code true} if there is at least one subscriber subscribed to this AbstractSubject,
     * {@code false} otherwise
     */
   public abstract boolean hasSubscribers();

    /**
     * Returns the {@link Throwable} that terminated the AbstractSubject.
     *
     * @return the Throwable that terminated the AbstractSubject
     */
    public abstract Throwable getThrowable();

    /**
     * Indicates whether this AbstractSubject has terminated with an exception.
     *
     * @return {@code true} if this AbstractSubject has terminated with an exception, {@code false} otherwise
     */
    public abstract boolean hasThrowable();

    /**
     * Indicates whether this AbstractSubject has terminated normally.
     *
     * @return {@code true} if this AbstractSubject has terminated normally, {@code false} otherwise
     */
    public abstract boolean hasComplete();

    /**
     * onSubscribe, onNext, onError and onComplete are redeclared abstract, so every concrete
     * subject must implement all four subscriber signals itself.
     */
    @Override
    public abstract void onSubscribe(Subscription s);

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();
}
