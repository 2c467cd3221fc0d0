/*
 * Adapts a Cast API call to a client call: doExecute casts the client object to
 * CastConnectionClient and passes it to runOnClient, and a failure Status is returned unchanged as
 * the call's result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class CastApiCall extends CastApiMethod {

    public CastApiCall(com.google.android.gms.common.api.c googleApiClient) {
        super(googleApiClient);
    }

    public void runOnClient(CastConnectionClient castClient) throws RemoteException {
        throw null;
    }

    @Override
    public final ApiResult createFailedResult(Status status) {
        return status;
    }

    @Override
    public void doExecute(com.google.android.gms.common.api.a.b map) throws RemoteException {
        runOnClient((CastConnectionClient) map);
    }
}
