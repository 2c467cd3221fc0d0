/*
 * Contract for a source that picks the next media chunk to load. getNextChunk fills a ChunkHolder
 * from the loading info, a position and the chunks already queued. getPreferredQueueSize and
 * shouldCancelLoad judge that queue, and any chunk still loading, against the playback position.
 * Finished and failed loads are reported back through onChunkLoadCompleted and onChunkLoadError.
 */
package unnamed;

import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.source.chunk.ChunkHolder;
import androidx.media3.exoplayer.source.chunk.MediaChunk;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.util.List;

/**
 * MediaChunk source contract. Positions named with Us are microseconds, and queue lists hold chunks
 * already queued, in order.
 */
public interface ChunkSource {
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    void getNextChunk(LoadingInfo playbackPosition, long positionUs, List<? extends MediaChunk> list,
                      ChunkHolder chunkHolder);

    int getPreferredQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue);

    void maybeThrowError() throws IOException;

    void onChunkLoadCompleted(Chunk chunk);

    boolean onChunkLoadError(
        Chunk chunk,
        boolean cancelable,
        LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo,
        LoadErrorHandlingPolicy loadErrorHandlingPolicy);

    void release();

    boolean shouldCancelLoad(long playbackPositionUs, Chunk loadingChunk, List<? extends MediaChunk> queue);
}
