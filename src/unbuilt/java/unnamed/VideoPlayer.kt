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
     * Overloads play(); this form receives a PlayItem rather than taking no arguments.
     */
    fun play(playItem: PlayItem)

    fun stopIfPlaying()

    fun isPlaying(): Boolean
}
