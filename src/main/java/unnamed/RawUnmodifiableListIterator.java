/*
 * Raw ListIterator base that rejects changes: add and set are final and always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public abstract class RawUnmodifiableListIterator extends NoRemoveIterator implements ListIterator {
    @Deprecated
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
