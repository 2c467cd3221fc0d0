package unnamed;

import java.util.List;

/**
 * When run, reports a status code to the listener list reached through callback.a. Status 0 takes
 * the success path and any other value takes the failure path. Each path first makes its own calls
 * on callback.a and then notifies every listener while holding the list's lock.
 */
public final class CastStateRunnable implements Runnable {
    public final com.google.android.gms.cast.h callback;
    public final int statusCode;

    public CastStateRunnable(com.google.android.gms.cast.h callback, int statusCode) {
        this.callback = callback;
        this.statusCode = statusCode;
    }

    @Override
    public final void run() {
        com.google.android.gms.cast.h callback = this.callback;
        int statusCode = this.statusCode;
        // A status of 0 reports success; any other status reports a failure
        if (statusCode == 0) {
            com.google.android.gms.cast.i.q(
                    callback.a,
                    2
            );
            com.google.android.gms.cast.i.B(
                    callback.a,
                    true
            );
            com.google.android.gms.cast.i.A(
                    callback.a,
                    true
            );
            // The listener list is locked for the whole loop, so other code that synchronizes on
            // the same list cannot change it mid-iteration.
            synchronized (com.google.android.gms.cast.i.x(callback.a)) {
                for (CastStatusListener listener
                        : (List<CastStatusListener>) com.google.android.gms.cast.i.x(callback.a)) {
                    listener.onSuccess();
                }
            }
            // Returning here keeps the failure steps below from running after a success.
            return;
        }
        com.google.android.gms.cast.i.q(
                callback.a,
                1
        );
        synchronized (com.google.android.gms.cast.i.x(callback.a)) {
            for (CastStatusListener listener
                    : (List<CastStatusListener>) com.google.android.gms.cast.i.x(callback.a)) {
                listener.onFailure(statusCode);
            }
        }
        // Only the failure path ends with this extra call on callback.a, made after every listener
        // has received the status code.
        com.google.android.gms.cast.i.d(callback.a);
    }
}
