/*
 * ListIterator adapter that forwards position queries and backward steps to a wrapped ListIterator
 * of F, passing each element returned by previous through the inherited transform to get a T. add
 * and set always throw UnsupportedOperationException and are not final, so a subclass can override
 * them.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ForwardingListIterator<F, T>
extends ForwardingIterator<F, T>
implements ListIterator<T> {
    public ForwardingListIterator(ListIterator<? extends F> listIterator) {
        super(listIterator);
    }

    private ListIterator<? extends F> backingIterator() {
        // The only constructor takes a ListIterator, so this cast of the inherited field holds.
        return (ListIterator)this.backingIterator;
    }

    @Override
    public void add(T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return this.backingIterator().hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return this.backingIterator().nextIndex();
    }

    @Override
    public final T previous() {
        return this.transform(this.backingIterator().previous());
    }

    @Override
    public final int previousIndex() {
        return this.backingIterator().previousIndex();
    }

    @Override
    public void set(T element) {
        throw new UnsupportedOperationException();
    }
}
