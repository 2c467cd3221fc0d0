/*
 * Exposes one shared Provider through INSTANCE; the private constructor blocks construction from
 * outside.
 */
package unnamed;

public final class SharedInstanceHolder implements Provider {

  public static final Provider INSTANCE = new SharedInstanceHolder();

  private SharedInstanceHolder() {}
}
