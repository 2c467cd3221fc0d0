/*
 * Exposes a shared AltProvider listener and the AltProviderDefaults.instance factory.
 */
package unnamed;

public final class AltProviderHolder {

  public static final ActionListener provider =
      new AltProvider();

  public static Provider getFactory() {
    return AltProviderDefaults.instance;
  }
}
