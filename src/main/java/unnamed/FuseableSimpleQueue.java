/*
 * Extends RxJava's SimpleQueue with requestFusion(int), redeclaring the inherited offer, poll,
 * clear and isEmpty methods unchanged.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;
public interface FuseableSimpleQueue<T> extends SimpleQueue<T> {
    @Override
    void clear();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(T value);

    @Override
    boolean offer(T value1, T value2);

    @Override
    T poll() throws Exception;

    int requestFusion(int mode);
}
