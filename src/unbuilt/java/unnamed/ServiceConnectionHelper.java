/*
 * Connection callbacks for a ClientHolder. On success, ConnectionResult.k goes to the client's
 * report callbacks. On failure, the client's fallback is started with 16 if it is allowed and
 * available; otherwise the failure result goes to the report callbacks and then to the client's
 * onConnectionFailed.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionHelper extends BaseConnectionCallbacks {
    public final ClientHolder client;

    public ServiceConnectionHelper(ClientHolder client, int i, Bundle bundle) {
        super(client, i, null);
        this.client = client;
    }

    @Override // unnamed.BaseConnectionCallbacks
    public final boolean reportSuccess() {
        this.client.reportCallbacks.onReportServiceBinding(ConnectionResult.k);
        return true;
    }

    @Override // unnamed.BaseConnectionCallbacks
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // Both checks must pass; if either fails, the failure is reported rather than retried
        // through the fallback.
        if (this.client.isFallbackAllowed() && ClientHolder.hasFallback(this.client)) {
            ClientHolder.startFallback(this.client, 16);
            return;
        }
        this.client.reportCallbacks.onReportServiceBinding(connectionResult);
        this.client.onConnectionFailed(connectionResult);
    }
}
