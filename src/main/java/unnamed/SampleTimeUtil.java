/*
 * Turns a sample-count difference into microseconds after a base time; for example, 48000 samples
 * at 48000 Hz adds 1000000.
 */
package unnamed;

import androidx.media3.common.util.Util;
public class SampleTimeUtil {
    private SampleTimeUtil() {
    }

    public static long toSampleTimeUs(long baseTimeUs, long timestamp1, long timestamp2, int sampleRate) {
        long timestamp = timestamp1 - timestamp2;
        return baseTimeUs + Util.scaleLargeTimestamp(timestamp, 1000000L, sampleRate);
    }
}
