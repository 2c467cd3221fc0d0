/*
 * Joins the fusable simple queue contract with RxJava's Disposable, so one object can be offered
 * to, polled, fused and disposed; every method here only redeclares an inherited one.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
public interface FuseableQueue<T> extends FuseableSimpleQueue<T>, Disposable {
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
    boolean offer(T value1, T value2);

    @Override
    T poll() throws Exception;

    @Override
    int requestFusion(int mode);
}
