/*
 * Exposes a shared DefaultProvider listener and the ProviderDefaults.instance factory.
 */
package unnamed;

public final class ProviderHolder {

    public static final ActionListener provider =
        new DefaultProvider();

    public static Provider getFactory() {
        return ProviderDefaults.instance;
    }
}
