/*
 * Holds the one shared Provider instance; the private constructor prevents any other.
 */
package unnamed;

public final class SingletonHolder implements Provider {
  public static final Provider instance = new SingletonHolder();

  private SingletonHolder() {}
}
