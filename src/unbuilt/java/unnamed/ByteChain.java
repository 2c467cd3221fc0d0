/*
 * Chain of nodes in which each node points to its parent, starting from ROOT, a RangeByteChain
 * with no parent and range 0 to 0. repeatRange and repeatLazy add a child node to this one, and
 * subclasses write their own part with appendTo.
 */
package unnamed;

public abstract class ByteChain {

    public static final ByteChain ROOT = new RangeByteChain(null, 0, 0);

    public final ByteChain parent;

    public ByteChain(ByteChain parent) {
        this.parent = parent;
    }

    public final ByteChain repeatRange(int start, int end) {
        return new RangeByteChain(this, start, end);
    }

    public final ByteChain repeatLazy(int remain, int repeat) {
        return new LazyByteChain(this, remain, repeat);
    }

    public final ByteChain getParent() {
        return parent;
    }

    public abstract void appendTo(GeneralBitArray bitArray, byte[] input);
}
