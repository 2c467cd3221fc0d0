package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Passes a delivered {@link Status} on to its {@link TaskCompletionSource}.
 */
public final class StatusCallbackAdapter extends StatusClient.StatusCallbackBase {

  /** The {@link TaskCompletionSource} that receives the result. */
  public final TaskCompletionSource completionSource;

  /**
   * apiClient is not stored; only the completion source is kept.
   */
  public StatusCallbackAdapter(ApiClientRef apiClient, TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public final void onResult(Status status) throws RemoteException {
        // Every delivered status is handed to the completion source through TaskResultHelper.
        TaskResultHelper.setResultOrApiException(status, completionSource);
    }
}
