/*
 * Passes task failures to a listener on a given executor, while a lock guards the listener so
 * clearListener can detach it. Tasks that succeeded or were canceled are ignored.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class TaskCompletionDispatcher<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final Object lock;
    @GuardedBy("mLock")
    @Nullable
    public CanceledListener listener;

    public TaskCompletionDispatcher(Executor executor, CanceledListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static CanceledListener getListener(TaskCompletionDispatcher e) {
        return e.listener;
    }

    public static Object getLock(TaskCompletionDispatcher e) {
        return e.lock;
    }

    @Override
    public final void clearListener() {
        synchronized(lock) {
            listener = null;
        }
    }

    // Notifies the listener on the executor only when the task failed.
    @Override
    public final void onComplete(xy4<TResult> task) {
        if(task.isSuccessful() || task.isCanceled()) {
            return;
        }

        // The lock is held only for the null check and is released before posting. So a notifier
        // is queued whenever a listener was set at the time of the check, and it receives this
        // dispatcher and the task.
        synchronized(lock) {
            if(listener == null) {
                return;
            }
        }

        executor.execute(new FailureNotifier(this, task));
    }
}
