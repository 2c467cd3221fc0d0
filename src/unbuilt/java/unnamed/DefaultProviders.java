/*
 * Exposes a shared DefaultFactory listener and the SingletonMarker provider.
 */
package unnamed;

public final class DefaultProviders {

    public static final ActionListener defaultProvider = new DefaultFactory();

    public static Provider getDefault(){
        return SingletonMarker.INSTANCE;
    }

}
