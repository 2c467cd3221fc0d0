package unnamed;

/**
 * Emitter-style observer that, beyond the signals, exposes cancellation, demand and resource
 * hooks.
 */
public interface SerialObserver<T> extends RxObserver<T> {
    boolean isCancelled();

    @Override
    void onComplete();

    @Override
    void onError(Throwable error);

    @Override
    void onNext(T t);

    long requested();

    SerialObserver<T> serialize();

    void setCancellable(Cancellable cancellable);

    void setDisposable(io.reactivex.rxjava3.disposables.a disposable);

    boolean tryOnError(Throwable error);
}
