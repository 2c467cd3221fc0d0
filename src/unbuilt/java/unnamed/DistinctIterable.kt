package unnamed

class DistinctIterable<T, K>(private val source: IterableSource<T>, private val keySelector: (T) -> K) : IterableSource<T> {
    override fun iterator(): Iterator<T> {
        // Every call builds a new DistinctIterator over a new source iterator.
        return DistinctIterator(source.iterator(), keySelector)
    }
}
