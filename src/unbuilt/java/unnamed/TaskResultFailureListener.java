/*
 * Answers a failed Google API client connection by setting a new Status with code 8 on the held
 * result, whatever the ConnectionResult contains.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class TaskResultFailureListener
    implements GoogleApiClient.OnConnectionFailedListener {
  public final StatusResultHolder result;

  @Override
  public final void onConnectionFailed(ConnectionResult connectionResult) {
    this.result.setResult(new Status(8));
  }

  public TaskResultFailureListener(StatusRequestClient client, StatusResultHolder resultHolder) {
    this.result = resultHolder;
  }
}
