package unnamed

/**
 * An empty sequence; its iterator yields nothing and drop and take return itself.
 */
public object EmptySequence : Sequence<Nothing>, DropTakeSequence<Nothing> {
    public override fun iterator(): Iterator<Nothing>  = EmptyIterator
    override fun drop(n: Int) = EmptySequence
    override fun take(n: Int) = EmptySequence
}
