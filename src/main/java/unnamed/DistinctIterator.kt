/*
 * Lazily yields the first source element for each distinct keySelector key, keeping source order.
 */
package unnamed

class DistinctIterator<T, K>(private val source: Iterator<T>, private val keySelector: Function1<T, K>) : AbstractIterator<T>() {
    private val observed = HashSet<K>()

    public override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)

            // HashSet.add returns false for a key already seen, so that element is skipped and the
            // loop moves on.
            if (observed.add(key)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
