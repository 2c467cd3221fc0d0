/*
 * Sequence whose every iteration builds a new DistinctIterator over a fresh source iterator and
 * keySelector.
 */
package unnamed

class DistinctIterable<T, K>(private val source: Sequence<T>, private val keySelector: (T) -> K) : Sequence<T> {
    override fun iterator(): Iterator<T> {
        return DistinctIterator(source.iterator(), keySelector)
    }
}
