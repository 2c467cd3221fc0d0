/*
 * Adds insertion-order iteration to a hash-based map of keys to counts by keeping a doubly linked
 * list of entry indices beside the parent's entry arrays. The hooks the parent calls on insert,
 * move, resize and clear keep the links current, so firstIndex and nextIndex walk entries oldest
 * first. -2 marks a missing neighbor inside the links, while iteration reports the end as -1.
 */
package unnamed;

import java.util.Arrays;

public class InsertionOrderedMap<K> extends com.google.common.collect.ObjectCountHashMap<K> {
    // each entry packs its predecessor (high 32 bits) and successor (low 32 bits); -2 means none
    public transient long[] links;
    public transient int tail;
    public transient int head;

    public InsertionOrderedMap() {
        this(3);
    }

    private int getPredecessor(int i) {
        // The unsigned shift moves the high half down; the int cast then restores negative values
        // such as -2.
        return (int) (this.links[i] >>> 32);
    }

    private int getSuccessor(int i) {
        return (int) this.links[i];
    }

    private void setPredecessor(int i, int i2) {
        long[] jArr = this.links;
        // The mask keeps the successor half; shifting a negative i2 such as -2 fills the high half
        // with its two's-complement bits, which getPredecessor's cast turns back into -2.
        jArr[i] = (jArr[i] & 4294967295L) | ((long) i2 << 32);
    }

    private void setSuccessor(int i, int i2) {
        long[] jArr = this.links;
        // Masking i2 to 32 bits stops a negative value's sign bits from overwriting the
        // predecessor half.
        jArr[i] = (jArr[i] & (-4294967296L)) | (i2 & 4294967295L);
    }

    /**
     * Links i directly before i2; -2 on either side means the list end, so head or tail is updated
     * instead of a link.
     */
    private void setSucceeds(int i, int i2) {
        if (i == -2) {
            this.head = i2;
        } else {
            setSuccessor(i, i2);
        }
        if (i2 == -2) {
            this.tail = i;
        } else {
            setPredecessor(i2, i);
        }
    }

    @Override
    public void clear() {
        super.clear();
        this.head = -2;
        this.tail = -2;
    }

    @Override
    public int firstIndex() {
        int i = this.head;
        if (i == -2) {
            return -1;
        }
        return i;
    }

    @Override
    public void init(int i, float f) {
        super.init(i, f);
        this.head = -2;
        this.tail = -2;
        long[] jArr = new long[i];
        this.links = jArr;
        // Unused slots hold -1 in both halves, distinct from the -2 that marks a list end.
        Arrays.fill(jArr, -1L);
    }

    @Override
    public void insertEntry(int i, K k, int i2, int i3) {
        super.insertEntry(i, k, i2, i3);
        // Appends at the tail; on an empty list tail is -2, so head becomes i.
        setSucceeds(this.tail, i);
        setSucceeds(i, -2);
    }

    @Override
    public void moveLastEntry(int i) {
        // Index of the last entry, which the parent moves into slot i.
        int size = size() - 1;
        // Unlinks i first, then rewires the last entry's neighbors to slot i before the parent
        // copies its data there: with size 3 and i = 0, entry 2's predecessor and successor end up
        // pointing at slot 0.
        setSucceeds(getPredecessor(i), getSuccessor(i));
        if (i < size) {
            setSucceeds(getPredecessor(size), i);
            setSucceeds(i, getSuccessor(size));
        }
        super.moveLastEntry(i);
    }

    @Override
    public int nextIndex(int i) {
        int successor = getSuccessor(i);
        if (successor == -2) {
            return -1;
        }
        return successor;
    }

    @Override
    public int adjustAfterRemove(int i, int i2) {
        // An index equal to the current size no longer holds an entry, so i2 is returned in its
        // place.
        return i == size() ? i2 : i;
    }

    @Override
    public void resizeEntries(int i) {
        super.resizeEntries(i);
        int length = this.links.length;
        long[] copyOf = Arrays.copyOf(this.links, i);
        this.links = copyOf;
        // Slots past the old length get -1, the same as in init.
        Arrays.fill(copyOf, length, i, -1L);
    }

    public InsertionOrderedMap(int i) {
        this(i, 1.0f);
    }

    public InsertionOrderedMap(int i, float f) {
        super(i, f);
    }

    public InsertionOrderedMap(com.google.common.collect.ObjectCountHashMap<K> k) {
        // Sized to the source's entry count and filled in the source's iteration order, so a
        // source that is itself insertion-ordered keeps its order.
        init(k.size(), 1.0f);
        int d = k.firstIndex();
        while (d != -1) {
            put(k.getKey(d), k.getValue(d));
            d = k.nextIndex(d);
        }
    }
}
