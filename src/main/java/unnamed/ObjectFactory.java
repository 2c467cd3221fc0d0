/*
 * Hands out clocks: createPrimary builds a new WallTimeClock on every call, and createSecondary a
 * new ElapsedRealtimeClock.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
public abstract class ObjectFactory {

    public static Clock createPrimary() {
        return new WallTimeClock();
    }

    public static Clock createSecondary() {
        return new ElapsedRealtimeClock();
    }
}
