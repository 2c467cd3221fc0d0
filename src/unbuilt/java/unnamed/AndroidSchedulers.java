/*
 * Supplies schedulers that run work through an Android Handler: a main-thread one held in a nested
 * holder class and passed through RxAndroidPlugins hooks, and one for any given Looper.
 * Asynchronous messages are turned off below JELLY_BEAN. Before LOLLIPOP_MR1 a probe message
 * checks whether they are supported before they are used.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

public final class AndroidSchedulers {

    public static final class MainThreadHolder {
        public static final Scheduler MAIN_THREAD =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), true);

        private MainThreadHolder() {
        }
    }

    public static final Scheduler MAIN_THREAD_SCHEDULER =
            RxAndroidPlugins.initMainThreadScheduler(() -> MainThreadHolder.MAIN_THREAD);

    private AndroidSchedulers() {
        throw new AssertionError("No instances.");
    }

    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(MAIN_THREAD_SCHEDULER);
    }

    public static Scheduler from(Looper looper) {
        return from(looper, true);
    }

    @SuppressLint("NewApi")
    public static Scheduler from(Looper looper, boolean async) {
        Objects.requireNonNull(looper, "looper == null");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            async = false;
        } else if (async && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Probe whether asynchronous messages are supported on this device.
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                // A missing setAsynchronous method means the platform lacks asynchronous messages,
                // so plain messages are used. The probe message is recycled either way.
                async = false;
            }
            message.recycle();
        }
        return new HandlerScheduler(new Handler(looper), async);
    }
}
