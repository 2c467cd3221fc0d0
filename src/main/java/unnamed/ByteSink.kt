package unnamed

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/**
 * A sink that receives bytes written from a [Buffer].
 */
interface ByteSink : Closeable, Flushable {
    /**
     * Writes `byteCount` bytes from `source` to this sink.
     */
    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)

    /** Pushes all buffered bytes to their final destination.  */
    @Throws(IOException::class)
    override fun flush()

    /** Returns the timeout for this sink.  */
    fun timeout(): Timeout

    /**
     * Closes this sink and releases the resources held by it.
     */
    @Throws(IOException::class)
    override fun close()
}
