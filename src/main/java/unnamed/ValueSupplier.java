package unnamed;

import javax.inject.Provider;
/**
 * A {@link Provider} that supplies values.
 */
public interface ValueSupplier<T> extends Provider<T> {
  /**
   * Same get as Provider, declared again on this supplier type.
   */
  @Override
  T get();
}
