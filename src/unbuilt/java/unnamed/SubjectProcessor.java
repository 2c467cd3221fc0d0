package unnamed;

/**
 * A processor that both receives and emits items of the same type.
 * @param <T> the input and output type
 */
public abstract class SubjectProcessor<T> extends Observable<T> implements Processor<T, T>, Subscriber<T> {

    @Override public abstract void onSubscribe(Subscription subscription);

    @Override public abstract void onError(Throwable e);
    @Override public abstract void onComplete();
    @Override public abstract void onNext(T t);

    /**
     * @return true if the processor currently has subscribers
     */
    public abstract boolean hasSubscribers();

    /**
     * @return the error the processor terminated with, or null if there is none
     */
    public abstract Throwable getThrowable();

    /**
     * @return true if the processor terminated with an error
     */
    public abstract boolean hasThrowable();

    /**
     * @return true if the processor terminated with an onComplete call
     */
    public abstract boolean hasComplete();

    /**
     * Returns this processor if it is already a {@link SerializedSubject}, otherwise wraps it in one.
     * @return the wrapped and serialized subject
     */
    public final SubjectProcessor<T> toSerialized() {
        // Already serialized subjects are returned as they are, so repeated toSerialized calls
        // never stack wrappers.
        if (this instanceof SerializedSubject) {
            return this;
        }
        // Any other processor gets one new wrapper around this instance.
        return new SerializedSubject<T>(this);
    }
}
