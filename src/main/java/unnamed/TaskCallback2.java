package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
/**
 * Listener which is invoked at various stages of a task's execution
 *
 * @param <T> the type of value delivered on the task
 */
public interface TaskCallback2<T> extends OnSuccessListener<T>, OnCanceledListener, OnFailureListener {

    /**
     * Called when the current action has succeeded
     *
     * @param result the value returned by the action
     */
    @Override
    void onSuccess(T result);

    /**
     * Called when the current action has been canceled
     */
    @Override
    void onCanceled();

    /**
     * Called when the current action has failed
     *
     * @param e the failure
     */
    @Override
    void onFailure(final Exception e);
}
