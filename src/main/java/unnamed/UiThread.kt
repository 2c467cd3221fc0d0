package unnamed

object UiThread {
    /**
     * Runs [block] with [owner] as its receiver on the main thread.
     */
    fun <T> runOnUIThread(owner: T, block: T.() -> Unit) {
        unnamed.runOnUIThread { owner.block() }
    }
}
