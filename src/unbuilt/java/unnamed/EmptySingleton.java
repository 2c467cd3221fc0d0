/*
 * Holds one shared Provider instance; the private constructor prevents others.
 */
package unnamed;

public final class EmptySingleton implements Provider {
    public static final Provider INSTANCE = new EmptySingleton();

    private EmptySingleton() {
    }
}
