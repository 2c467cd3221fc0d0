/*
 * Base for iterators whose remove is final and always throws UnsupportedOperationException, so
 * subclasses supply only hasNext and next.
 */
package unnamed;

import com.google.errorprone.annotations.DoNotCall;

import java.util.Iterator;

/** An Iterator that does not support removal. */
public abstract class NoRemoveGenericIterator<E> implements Iterator<E> {
  @Override
  @Deprecated
  @DoNotCall("Always throws UnsupportedOperationException")
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
