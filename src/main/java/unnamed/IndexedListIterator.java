/*
 * Iterates a fixed number of positions for a read-only list, fetching each element by index
 * through the subclass's get. A single cursor, index, moves between 0 and size: next reads at the
 * cursor and then advances, and previous steps back and then reads.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E> {
    public final int size;
    public int index;

    public IndexedListIterator(final int size) {
        this(size, 0);
    }

    public IndexedListIterator(final int size, final int index) {
        // Start positions from 0 to size inclusive are accepted, so an iterator may start at the
        // end and walk backwards.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
    }

    public abstract E get(final int p0);

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final E next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment: with index 2, element 2 is returned and index becomes 3.
        return this.get(this.index++);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final E previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: with index 3, index becomes 2 and element 2 is returned, so calling
        // previous right after next returns the same element.
        return this.get(--this.index);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }
}
