/*
 * Provides one shared Provider instance that has no members of its own.
 */
package unnamed;

public final class SingletonMarker implements Provider {
    /** Shared stateless instance. */
    public static final Provider INSTANCE = new SingletonMarker();

    private SingletonMarker() {
    }
}
