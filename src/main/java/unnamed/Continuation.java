/*
 * Declares a callback that turns a finished Task into a new result and may throw.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
public interface Continuation<TResult, TContinuationResult> {
   TContinuationResult then(Task<TResult> task) throws Exception;
}
