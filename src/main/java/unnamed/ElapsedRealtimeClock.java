package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import android.os.SystemClock;

/**
 * Provides a {@link Clock} whose implementation is {@link SystemClock}.
 */
public class ElapsedRealtimeClock implements Clock {

    /**
     * elapsedRealtime counts milliseconds since boot, including deep sleep, and is unaffected by
     * changes to the wall clock.
     */
    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
