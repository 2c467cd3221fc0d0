/*
 * Adapts a Callable to a Runnable whose run() settles a TaskCompletionSource: the call's return
 * value becomes the task result, and anything thrown becomes its failure.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

public final class CallableTaskRunnable
    implements Runnable {
  public final TaskCompletionSource completionSource;
  public final Callable callable;

    public CallableTaskRunnable(TaskCompletionSource completionSource, Callable callable) {
        this.completionSource = completionSource;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            completionSource.setResult(callable.call());
        } catch (Exception exception) {
            completionSource.setException(exception);
        } catch (Throwable e) {
            completionSource.setException(new RuntimeException(e));
        }
    }
}
