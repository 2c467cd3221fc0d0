/*
 * Combines RxJava's fusable queue and Disposable into a single type; every method here only
 * redeclares an inherited one.
 */
package unnamed;

import io.reactivex.rxjava3.operators.QueueFuseable;
import io.reactivex.rxjava3.disposables.Disposable;

public interface FusionQueue<T> extends QueueFuseable<T>, Disposable {
    @Override
    void clear();

    @Override
    void dispose();

    @Override
    boolean isDisposed();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(T value);

    @Override
    boolean offer(T first, T second);

    @Override
    T poll() throws Throwable;

    @Override
    int requestFusion(int mode);
}
