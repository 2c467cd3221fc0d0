/*
 * Lazily creates one shared asynchronous Handler on the main looper, using double-checked locking
 * over a volatile field so concurrent first callers get the same instance.
 */
package unnamed;

import androidx.core.os.HandlerCompat;
import android.os.Handler;
import android.os.Looper;

/**
 * 持有主线程Looper上的异步Handler
 */
public final class MainHandlerHolder {


    private MainHandlerHolder() {
    }

    public static volatile Handler sInstance;

    public static Handler getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (MainHandlerHolder.class) {
            if (sInstance == null) {
                sInstance = HandlerCompat.createAsync(Looper.getMainLooper());
            }
        }
        return sInstance;
    }

}
