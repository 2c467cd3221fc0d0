package unnamed

/**
 * Exposes items through sourceIterator, with keyOf mapping each item to a key of type K.
 */
internal interface KeyedSource<T, K> {
    /**
     * 获取元素key
     */
    fun keyOf(item: T): K

    /**
     * 获取迭代器
     */
    fun sourceIterator(): Iterator<T>
}
