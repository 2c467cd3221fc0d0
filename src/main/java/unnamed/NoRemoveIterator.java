package unnamed;

import java.util.Iterator;

/** An Iterator that does not support removal. */
public abstract class NoRemoveIterator implements Iterator {
  /**
   * Final on a raw Iterator; subclasses cannot turn removal back on.
   */
  @Override
  @Deprecated
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
