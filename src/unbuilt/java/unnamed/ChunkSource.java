package unnamed;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.util.List;

/**
 * Chunk source contract. Positions named with Us are microseconds, and queue lists hold chunks
 * already queued, in order.
 */
public interface ChunkSource {
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    void getNextChunk(PlaybackPosition playbackPosition, long positionUs, List<? extends Chunk> list,
                      ChunkHolder chunkHolder);

    int getPreferredQueueSize(long playbackPositionUs, List<? extends Chunk> queue);

    void maybeThrowError() throws IOException;

    void onChunkLoadCompleted(Chunk2 chunk);

    boolean onChunkLoadError(
        Chunk2 chunk,
        boolean cancelable,
        LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo,
        LoadErrorHandlingPolicy loadErrorHandlingPolicy);

    void release();

    /**
     * Takes the same playback position and queue as getPreferredQueueSize.
     */
    boolean shouldCancelLoad(long playbackPositionUs, Chunk2 loadingChunk, List<? extends Chunk> queue);
}
