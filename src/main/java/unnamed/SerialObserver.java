/*
 * Extends RxJava's Emitter with cancellation state, an outstanding request count, serialization,
 * cancellable and disposable attachment, and tryOnError, which takes an error and returns a
 * boolean.
 */
package unnamed;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
public interface SerialObserver<T> extends Emitter<T> {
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

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable error);
}
