/*
 * A stateless Option; the private constructor leaves INSTANCE as its only instance.
 */
package unnamed;

public final class DefaultSingleton2 implements Option {
    public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();

    private DefaultSingleton2() {
    }
}
