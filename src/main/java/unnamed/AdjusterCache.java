package unnamed;

import androidx.media3.common.util.TimestampAdjuster;
import android.util.SparseArray;

public final class AdjusterCache {

    public final SparseArray<TimestampAdjuster> adjusters = new SparseArray<>();

    /**
     * Creates one TimestampAdjuster per index on first use; later calls return that same instance until
     * reset.
     */
    public TimestampAdjuster getAdjuster(int index) {
        TimestampAdjuster adjuster = adjusters.get(index);
        if (adjuster == null) {
            adjuster = new TimestampAdjuster(Long.MAX_VALUE - 1);
            adjusters.put(index, adjuster);
        }
        return adjuster;
    }

    public void reset() {
        adjusters.clear();
    }
}
