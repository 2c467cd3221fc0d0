/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player.misc), which no registry serves: a source
 * of media bytes that a player reads at positions.
 */
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {

    /** Reads up to {@code size} bytes at {@code position} into {@code buffer}; -1 at the end. */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
