/*
 * Holds the single shared Provider instance; the private constructor keeps INSTANCE the only one.
 */
package unnamed;

public final class NoOpSingleton implements Provider {
    public static final Provider INSTANCE = new NoOpSingleton();

    private NoOpSingleton() {
    }
}
