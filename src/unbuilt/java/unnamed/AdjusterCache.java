package unnamed;

import android.util.SparseArray;

public final class AdjusterCache {

    public final SparseArray<Adjuster> adjusters = new SparseArray<>();

    /**
     * Creates one Adjuster per index on first use; later calls return that same instance until
     * reset.
     */
    public Adjuster getAdjuster(int index) {
        Adjuster adjuster = adjusters.get(index);
        if (adjuster == null) {
            adjuster = new Adjuster(Long.MAX_VALUE - 1);
            adjusters.put(index, adjuster);
        }
        return adjuster;
    }

    public void reset() {
        adjusters.clear();
    }
}
