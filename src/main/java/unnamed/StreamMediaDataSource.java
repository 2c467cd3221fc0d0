/*
 * Serves media bytes to the ijk player's IMediaDataSource from a BufferedInputStream, handing
 * read, size and close to the stream.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class StreamMediaDataSource implements IMediaDataSource {
    public final BufferedInputStream stream;

    public StreamMediaDataSource(BufferedInputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size)
            throws IOException {
        // A zero-size request returns 0 without reading the stream.
        if (size == 0) {
            return 0;
        }
        return stream.read(buffer, offset, size);
    }

    @Override
    public long getSize() throws IOException {
        // Reports available(), the byte count the stream estimates it can deliver without
        // blocking.
        return stream.available();
    }
}
