package unnamed

interface VideoPlayer {
    fun release()

    fun stop()

    fun setLocation(left: Int, top: Int, right: Int, bottom: Int)

    fun setVisibility(int: Int)

    fun setMediaDataPath(path: String, playOffset: Long)

    fun play()

    fun bringToFront()

    fun pause()

    fun setLoop(loop: Boolean)

    /**
     * Overloads play(); this form reports prepared, completion and error to the listener.
     */
    fun play(listener: PlaybackListener)

    fun stopIfPlaying()

    fun isPlaying(): Boolean
}
