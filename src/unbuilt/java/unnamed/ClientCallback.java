/*
 * Receives remote error and disconnect callbacks for an ApiClient. Each callback logs the event,
 * calls handleConnectionEnd on the owner, then settles taskSource through
 * TaskUtils.setResultOrApiException with a fixed Status; onError and onDisconnected use different
 * ones.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ClientCallback extends RemoteCallbackStub {
  public final TaskCompletionSource taskSource;
  public final ApiClient owner;

  public ClientCallback(ApiClient owner, TaskCompletionSource taskSource) {
    super(null);
    this.owner = owner;
    this.taskSource = taskSource;
  }

  @Override
  public final void onError(int i) throws RemoteException {
    ApiClient.getLogger(owner).d("onError: %d", Integer.valueOf(i));
    ApiClient.handleConnectionEnd(owner);
    TaskUtils.setResultOrApiException(Status.n, taskSource);
  }

  @Override
  public final void onDisconnected() throws RemoteException {
    ApiClient.getLogger(owner).d("onDisconnected", new Object[0]);
    ApiClient.handleConnectionEnd(owner);
    TaskUtils.setResultOrApiException(Status.l, taskSource);
  }
}
