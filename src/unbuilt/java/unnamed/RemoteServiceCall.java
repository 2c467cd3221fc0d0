/*
 * Casts its two arguments to a cast client and a task source, configures the client's service with
 * castApi.k and executes it. It then completes the task with a null result.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteServiceCall implements RemoteCall {
    public final com.google.android.gms.cast.i castApi;

    public RemoteServiceCall(com.google.android.gms.cast.i castApi) {
        this.castApi = castApi;
    }

    @Override
    public final void accept(Object clientObject, Object resultObject) throws RemoteException {
        com.google.android.gms.cast.i castApi = this.castApi;
        CastClient castClient = (CastClient) clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) resultObject;
        ((CastService) castClient.getService()).configure(castApi.k);
        ((CastService) castClient.getService()).execute();
        // Reached only when both service calls return; a RemoteException leaves the task
        // uncompleted.
        taskCompletionSource.setResult(null);
    }
}
