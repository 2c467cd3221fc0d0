/*
 * Interface over time sources and handler creation; SYSTEM is one shared DefaultClock instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public interface Clock2 {
    Clock2 SYSTEM = new DefaultClock();

    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);

    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();

    void onThreadBlocked();

    long uptimeMillis();
}
