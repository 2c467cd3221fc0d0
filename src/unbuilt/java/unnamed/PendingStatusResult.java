/*
 * Pending result made without a client; its failure path wraps the given Status in a
 * FailedStatusResult tied to this result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingStatusResult extends BasePendingResult {
  public PendingStatusResult() {
    super((com.google.android.gms.common.api.GoogleApiClient) null);
  }

  @Override
  public final ApiResult createFailedResult(Status status) {
    return new FailedStatusResult(this, status);
  }
}
