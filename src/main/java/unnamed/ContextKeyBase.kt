package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Base for [CoroutineContext.Key] implementations that keep a reference to their _base_ key
 * and check subtyping with [safeCast].
 *
 * @param[baseKey] The _base_ key of this subkey. Can be the same key for a top-level key.
 * @param[safeCast] The function to call for casting an element.
 */
public abstract class ContextKeyBase<B : CoroutineContext.Element, E : B> public constructor(
    baseKey: CoroutineContext.Key<B>,
    private val safeCast: (CoroutineContext.Element) -> E?,
) : CoroutineContext.Key<E> {
    // A subkey takes over the top-level key of its base key
    public val topKey: CoroutineContext.Key<*> = (baseKey as? ContextKeyBase<*, *>)?.topKey ?: baseKey

    /**
     * True for this key itself or its top-level key, so a lookup by the base key also matches
     * elements stored under any of its subkeys.
     */
    internal fun isSubKey(key: CoroutineContext.Key<*>): Boolean = key === this || topKey === key

    /**
     * Returns null when the element is not of type E.
     */
    internal fun tryCast(element: CoroutineContext.Element): E? = safeCast(element)
}
