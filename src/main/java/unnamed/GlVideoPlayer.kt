package unnamed

import android.media.MediaPlayer
import android.view.Surface
import com.galmelix.cmsmobile.ui.fragment.carousel.MediaPlayerGLView

/**
 * A VideoPlayer over the platform MediaPlayer that draws its frames into a MediaPlayerGLView: the
 * view hands over its texture once its surface is sized, and the player renders into a Surface made
 * from that texture. The view's renderer starts with the first item, so a carousel that shows only
 * images never starts a GL thread.
 */
class GlVideoPlayer(private val glView: MediaPlayerGLView) : VideoPlayer {

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var path: String? = null
    private var playOffset = 0L
    private var loop = false

    init {
        glView.setSurfaceTextureCreatedListener { texture ->
            val created = Surface(texture.surfaceTexture)
            surface = created
            mediaPlayer?.setSurface(created)
        }
    }

    override fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun stop() {
        mediaPlayer?.let {
            if (it.isPlaying) it.stop()
        }
    }

    /**
     * The view spans the whole carousel, so the item's box becomes the rectangle drawn inside it.
     */
    override fun setLocation(left: Int, top: Int, right: Int, bottom: Int) {
        glView.setX(left.toFloat())
        glView.setY(top.toFloat())
        glView.setVideoWH(right, bottom)
    }

    override fun setVisibility(int: Int) {
        glView.visibility = int
    }

    override fun setMediaDataPath(path: String, playOffset: Long) {
        this.path = path
        this.playOffset = playOffset
    }

    override fun play() {
        start(null)
    }

    override fun bringToFront() {
        glView.bringToFront()
    }

    override fun pause() {
        mediaPlayer?.let {
            if (it.isPlaying) it.pause()
        }
    }

    override fun setLoop(loop: Boolean) {
        this.loop = loop
        mediaPlayer?.isLooping = loop
    }

    override fun play(listener: PlaybackListener) {
        start(listener)
    }

    /**
     * Prepares the path set last, seeks to its offset and starts; the listener hears the length in
     * ms once prepared, then completion or error.
     */
    private fun start(listener: PlaybackListener?) {
        val source = path ?: return
        glView.startRender()
        release()
        val player = MediaPlayer()
        mediaPlayer = player
        surface?.let { player.setSurface(it) }
        player.isLooping = loop
        player.setOnPreparedListener {
            if (playOffset > 0) it.seekTo(playOffset.toInt())
            it.start()
            listener?.onPrepared(it.duration)
        }
        player.setOnCompletionListener { listener?.onCompletion() }
        player.setOnErrorListener { _, _, _ ->
            listener?.onError()
            true
        }
        try {
            player.setDataSource(source)
            player.prepareAsync()
        } catch (e: Exception) {
            listener?.onError()
        }
    }

    override fun stopIfPlaying() {
        if (isPlaying()) stop()
    }

    override fun isPlaying(): Boolean = mediaPlayer?.isPlaying ?: false
}
