/*
 * Extends Emitter by redeclaring its three signals and adding cancellation status, the requested
 * amount, a serialized view, and a way to attach a Cancellable or Disposable.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.functions.Cancellable;
import io.reactivex.disposables.Disposable;
public interface CancellableEmitter<T> extends Emitter<T> {
    boolean isCancelled();

    @Override
    void onComplete();

    @Override
    void onError(Throwable error);

    @Override
    void onNext(T t);

    long requested();

    CancellableEmitter<T> serialize();

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable error);
}
