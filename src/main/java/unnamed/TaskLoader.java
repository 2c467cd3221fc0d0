/*
 * Produces a CallbackFuture of V when called, possibly throwing an exception.
 */
package unnamed;

public interface TaskLoader<V> {
    CallbackFuture<V> call() throws Exception;
}
