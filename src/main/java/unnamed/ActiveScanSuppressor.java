package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Collects active scan requests and, once finalized, posts a runnable on the main thread after
 * the longest requested suppression delay.
 */
public class ActiveScanSuppressor {
    public final Runnable suppressRunnable;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public long lastResetTime;
    public long suppressDelayMs;
    public boolean scanPending;

    /**
     * Constructor.
     *
     * @param suppressRunnable The {@link Runnable} posted by {@link
     *                         #finalizeActiveScanAndScheduleSuppressActiveScanRunnable()}.
     */
    public ActiveScanSuppressor(Runnable suppressRunnable) {
        this.suppressRunnable = suppressRunnable;
    }

    /**
     * Posts the suppress runnable with a delay of {@link #suppressDelayMs} if an active scan was
     * requested since the last {@link #reset()} and the delay is positive.
     *
     * @return Whether an active scan was requested.
     */
    public boolean finalizeActiveScanAndScheduleSuppressActiveScanRunnable() {
        // The delay counts from this call, not from the reset it was computed against.
        if (scanPending && suppressDelayMs > 0) {
            handler.postDelayed(suppressRunnable, suppressDelayMs);
        }
        return scanPending;
    }

    /**
     * Records an active scan request; passive requests are ignored. The suppression delay, counted
     * from the last reset, is extended to end 30s after {@code now}.
     *
     * @param enableActiveScan Whether active scanning is requested.
     * @param now              The time of the request.
     */
    public void requestActiveScan(boolean enableActiveScan, long now) {
        // now must come from the elapsedRealtime clock that reset() uses. Requests 30s or more
        // before the last reset are dropped.
        if (!enableActiveScan || lastResetTime - now >= 30000) {
            return;
        }
        // For example, a reset at 10000 and now at 12000 give 32000 ms; a later request at 11000
        // gives 31000, so the max keeps 32000.
        long delay = now + 30000 - lastResetTime;
        suppressDelayMs = Math.max(suppressDelayMs, delay);
        scanPending = true;
    }

    public void reset() {
        scanPending = false;
        suppressDelayMs = 0;
        lastResetTime = SystemClock.elapsedRealtime();
        // Cancels any post from an earlier finalize so it cannot fire inside the new window.
        handler.removeCallbacks(suppressRunnable);
    }
}
