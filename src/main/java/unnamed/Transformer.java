/*
 * Function that turns an upstream Observable into a result of any type R.
 */
package unnamed;

import io.reactivex.Observable;
@FunctionalInterface
public interface Transformer<T, R> {
    R apply(Observable<T> upstream);
}
