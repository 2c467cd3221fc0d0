/*
 * Abstract holder of an Android context, a backend name and two clocks, exposed as monotonic and
 * wall clocks. Both create methods build a DefaultBackendContext, and the three-argument form sets
 * the name to "cct".
 */
package unnamed;

import android.content.Context;

public abstract class BackendContext {
    public static BackendContext create(Context context, Clock clock, Clock clock2) {
        return create(context, clock, clock2, "cct");
    }

    public abstract Context getApplicationContext();

    public abstract String getBackendName();

    public abstract Clock getMonotonicClock();

    public abstract Clock getWallClock();

    public static BackendContext create(Context context, Clock clock, Clock clock2, String str) {
        return new DefaultBackendContext(context, clock, clock2, str);
    }
}
