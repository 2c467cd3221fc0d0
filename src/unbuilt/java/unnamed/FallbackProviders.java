/*
 * Exposes a shared FallbackFactory listener and the provider held by SingletonHolder.
 */
package unnamed;

public final class FallbackProviders {

    public static final ActionListener defaultProvider = new FallbackFactory();

    public static Provider getDefault() {
        return SingletonHolder.instance;
    }

}
