/*
 * Primitive long callback whose accept may throw any Throwable, errors included.
 */
package unnamed;

@FunctionalInterface
public interface ThrowingLongConsumer {
    void accept(long v) throws Throwable;
}
