/*
 * A Set that passes equals and hashCode to a delegate supplied by the subclass. The standard
 * methods compute the same results through Sets helpers using this set's own methods, so their
 * results follow any methods overridden here.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ForwardingSet<E> extends ForwardingCollection<E> implements Set<E> {

  @Override
  public abstract Set<E> delegate();

  @Override
  public boolean equals(@CheckForNull Object object) {
    return object == this || delegate().equals(object);
  }

  @Override
  public int hashCode() {
    return delegate().hashCode();
  }

  public boolean standardEquals(@CheckForNull Object object) {
    return Sets.equalsImpl(this, object);
  }

  public int standardHashCode() {
    return Sets.hashCodeImpl(this);
  }

  @Override
  public boolean standardRemoveAll(Collection<?> collection) {
    // A null collection fails here before any element is removed.
    return Sets.removeAllImpl(this, Preconditions.checkNotNull(collection));
  }
}
