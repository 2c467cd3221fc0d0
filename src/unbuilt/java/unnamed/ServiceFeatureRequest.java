/*
 * A remote call that passes a set of feature names to a connected service. accept receives the
 * client and a TaskCompletionSource, wraps the source and the client ref in a ResultCallbackStub,
 * and sends it with the features through the service interface's zzh method.
 */
package unnamed;

import android.os.RemoteException;

public final class ServiceFeatureRequest implements RemoteCall {
    public final ApiClientRef clientRef;
    public final String[] features;

    public ServiceFeatureRequest(ApiClientRef apiClientRef, String[] features) {
        this.clientRef = apiClientRef;
        this.features = features;
    }

    @Override // unnamed.RemoteCall
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // obj must be a ServiceClient, or the cast throws ClassCastException; obj2 must likewise
        // be a TaskCompletionSource.
        ClientHolder client = (ServiceClient) obj;
        ResultCallbackStub callback = new ResultCallbackStub(this.clientRef, (TaskCompletionSource) obj2);
        ((RemoteServiceInterface) client.getService()).zzh(callback, this.features);
    }
}
