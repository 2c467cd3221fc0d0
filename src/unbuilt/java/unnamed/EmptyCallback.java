/*
 * Stateless singleton Provider. The private constructor leaves INSTANCE as the only instance.
 */
package unnamed;

public final class EmptyCallback implements Provider {

    public static final Provider INSTANCE = new EmptyCallback();

    private EmptyCallback() {}

}
