package unnamed;

/**
 * A {@link ValueGetter} that supplies values.
 */
public interface ValueSupplier<T> extends ValueGetter<T> {
  /**
   * Same get as ValueGetter, declared again on this supplier type.
   */
  @Override
  T get();
}
