/*
 * Abstract type that both extends ClickEventStream and implements Observer, adding queries for
 * completion, error and observer state.
 */
package unnamed;

public abstract class Subject<T> extends ClickEventStream<T> implements Observer<T> {
    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasObservers();

    public abstract boolean hasThrowable();

    @Override
    public abstract void onComplete();

    @Override
    public abstract void onError(Throwable throwable);

    @Override
    public abstract void onNext(T t);

    @Override
    public abstract void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable);

    public final Subject<T> toSerialized() {
        // Wraps at most once: a subject that is already a SerializedSubject is returned as it is.
        return this instanceof SerializedSubject ? this : new SerializedSubject<>(this);
    }
}
