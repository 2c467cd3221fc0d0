/*
 * Base for main-thread dispatchers that name themselves by identity, comparing against
 * Dispatchers.Main and its immediate variant.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

public abstract class MainDispatcher : CoroutineDispatcher() {
    public abstract val immediate: MainDispatcher

    public fun describeMain(): String? {
        val main = Dispatchers.Main
        if (this === main) return "Dispatchers.Main"
        var im: MainDispatcher? = null
        try {
            // When immediate throws UnsupportedOperationException, im stays null, so only the
            // plain Main name can match.
            im = main.immediate
        } catch (e: UnsupportedOperationException) {
            // Unavailable on this platform
        }
        if (this === im) return "Dispatchers.Main.immediate"
        return null
    }

    /**
     * Any parallelism accepted by checkParallelism returns this same dispatcher.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        parallelism.checkParallelism()
        return this
    }

    override fun toString(): String = describeMain() ?: "${classSimpleName}@$hexAddress"
}
