package unnamed

/**
 * A discarding sink.
 */
@JvmName("blackhole")
fun blackhole(): ByteSink = BlackholeSink()

/** Returns a buffer that reads from, or writes to, this. */
@JvmName("buffer")
fun ByteSource.buffer(): BufferedSource = RealBufferedSource(this)

/** Returns a buffer that reads from, or writes to, this. */
@JvmName("buffer")
fun ByteSink.buffer(): BufferedSink = RealBufferedSink(this)
