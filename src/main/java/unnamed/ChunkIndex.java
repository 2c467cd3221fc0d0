/*
 * Seek map over chunks held in parallel arrays, where entry i gives a chunk's byte size, byte
 * offset, duration and start time in microseconds. getSeekPoints uses getChunkIndex to find the
 * chunk at or before a time and returns its start point, plus the next chunk's start point when
 * the time falls between two starts. All arrays are read up to length, which is taken from sizes.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;
import java.util.Arrays;

public final class ChunkIndex implements SeekMap {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final int length;
    public final long durationUs;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        length = sizes.length;
        if (length > 0) {
            // total duration ends with the last chunk
            durationUs = durationsUs[length - 1] + timesUs[length - 1];
        } else {
            durationUs = 0L;
        }
    }

    /**
     * Returns the index of the last chunk starting at or before timeUs; because stayInBounds is
     * set, a time before the first chunk gives 0 rather than -1.
     */
    public int getChunkIndex(long timeUs) {
        return Util.binarySearchFloor(timesUs, timeUs, true, true);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = getChunkIndex(timeUs);
        SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
        // Example: timesUs {0, 2000000, 4000000} and timeUs 3000000 give index 1, so points at
        // 2000000 and 4000000 are returned; an exact match or the last chunk gives a single point.
        if (seekPoint.timeUs < timeUs && chunkIndex != length - 1) {
            SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        }
        return new SeekMap.SeekPoints(seekPoint);
    }

    @Override
    public String toString() {
        return "ChunkIndex(" +
                "length=" + length +
                ", sizes=" + Arrays.toString(sizes) +
                ", offsets=" + Arrays.toString(offsets) +
                ", timeUs=" + Arrays.toString(timesUs) +
                ", durationsUs=" + Arrays.toString(durationsUs) +
                ')';
    }

    @Override
    public boolean isSeekable() {
        return true;
    }
}
