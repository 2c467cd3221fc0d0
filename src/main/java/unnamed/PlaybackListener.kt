package unnamed

/**
 * What a VideoPlayer reports while it plays one item: prepared (with the item's length in ms),
 * completion and error.
 */
interface PlaybackListener {
    fun onPrepared(duration: Int)

    fun onCompletion()

    fun onError()
}
