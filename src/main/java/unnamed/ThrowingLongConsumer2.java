/*
 * Callback that takes a primitive long, avoiding boxing, and may throw checked exceptions.
 */
package unnamed;

public interface ThrowingLongConsumer2 {

    void accept(long value) throws Exception;

}
