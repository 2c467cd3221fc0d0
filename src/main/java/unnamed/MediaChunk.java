package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunkOutput;
import java.io.IOException;

/** A {@link Chunk} that holds media samples and may have clipped start and end times. */
public abstract class MediaChunk extends androidx.media3.exoplayer.source.chunk.MediaChunk {

  /** The clipped start time of the chunk in microseconds. */
  public final long clippedStartTimeUs;

  /** The clipped end time of the chunk in microseconds. */
  public final long clippedEndTimeUs;

  public BaseMediaChunkOutput sampleQueue;
  public int[] sampleQueueWriteIndices;

  /** Creates a new instance. */
  public MediaChunk(
      DataSource dataSource,
      DataSpec dataSpec,
      Format trackFormat,
      int trackSelectionReason,
      Object trackSelectionData,
      long startTimeUs,
      long endTimeUs,
      long clippedStartTimeUs,
      long clippedEndTimeUs,
      long chunkIndex) {
    super(
        dataSource,
        dataSpec,
        trackFormat,
        trackSelectionReason,
        trackSelectionData,
        startTimeUs,
        endTimeUs,
        chunkIndex);
    // Clipped times are kept separately from the start and end times passed to the superclass.
    this.clippedStartTimeUs = clippedStartTimeUs;
    this.clippedEndTimeUs = clippedEndTimeUs;
  }

  /** Returns the sample queue set by {@link #init}. */
  public final BaseMediaChunkOutput getSampleQueue() {
    // Throws if init has not been called yet.
    return Assertions.checkStateNotNull(sampleQueue);
  }

  /**
   * Returns the first sample index of the media chunk in the sample queue with index {@code
   * sampleQueueIndex}.
   */
  public final int getFirstSampleIndex(int sampleQueueIndex) {
    // The index must be valid for the array captured at init; an out-of-range index throws.
    int[] writeIndices = Assertions.checkStateNotNull(sampleQueueWriteIndices);
    return writeIndices[sampleQueueIndex];
  }

  /**
   * Sets the current {@link BaseMediaChunkOutput} and stores its write indices.
   *
   * @param sampleQueue The output {@link BaseMediaChunkOutput}.
   */
  public void init(BaseMediaChunkOutput sampleQueue) {
    this.sampleQueue = sampleQueue;
    // Write indices are captured at init, so samples written afterwards start at these positions
    // in each queue.
    this.sampleQueueWriteIndices = sampleQueue.getWriteIndices();
  }

  @Override
  public abstract void cancelLoad();

  @Override
  public abstract void load() throws IOException;
}
