/*
 * Runs a continuation against a finished task and settles the continuation's result source:
 * canceled if the task was canceled, otherwise the continuation's return value or the exception it
 * threw.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class TaskCompletionRunner implements Runnable {

  public final TaskSource continuation;

  public final Task task;

  public TaskCompletionRunner(TaskSource continuation, Task task) {
    this.continuation = continuation;
    this.task = task;
  }

  @Override
  public final void run() {
    if (task.isCanceled()) {
      TaskSource.getResultSource(continuation).setCanceled();
      return;
    }
    Object res;
    try {
      res = TaskSource.getContinuation(continuation).then(task);
    } catch (RuntimeExecutionException e) {
      // A RuntimeExecutionException whose cause is an Exception is unwrapped so the result source
      // gets that cause; any other cause leaves the wrapper itself.
      if (e.getCause() instanceof Exception) {
        TaskSource.getResultSource(continuation).setException((Exception) e.getCause());
      } else {
        TaskSource.getResultSource(continuation).setException(e);
      }
      return;
    } catch (Exception e) {
      TaskSource.getResultSource(continuation).setException(e);
      return;
    }
    TaskSource.getResultSource(continuation).setResult(res);
  }
}
