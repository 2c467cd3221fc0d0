/*
 * Functional callback that takes one value and may throw any Throwable, checked ones included.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingConsumer2<T> {

    void accept(T value) throws Throwable;

}
