/*
 * Holds a static default ActionListener and returns ProviderRegistry's current provider.
 */
package unnamed;

public final class ProviderHolder2 {

	public static final ActionListener defaultProvider = new NoOpActionListener();

	public static Provider getProvider() {
		return ProviderRegistry.provider;
	}

}
