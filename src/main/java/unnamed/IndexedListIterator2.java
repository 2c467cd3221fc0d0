/*
 * Bidirectional read-only list iterator over positions 0 to size-1 that fetches elements through
 * the subclass's get(int). The cursor index sits between elements: next reads at index and then
 * advances, while previous steps back and then reads.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;
import java.util.NoSuchElementException;

public abstract class IndexedListIterator2 extends UnmodifiableListIterator {
    public final int size;
    public int index;

    public IndexedListIterator2(int size, int position) {
        // position may equal size, which starts at the end; for example, size 3 with position 3
        // gives hasNext false, and previous returns get(2).
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.index = position;
    }

    public abstract Object get(int index);

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            return this.get(this.index++);
        }
    }

    public final int nextIndex() {
        return this.index;
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            return this.get(--this.index);
        }
    }

    public final int previousIndex() {
        return this.index - 1;
    }
}
