/*
 * Reports a failed request back to the owner's client under its request id, with a status code
 * taken from the exception.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;

public final  class SessionFailureCallback implements OnFailureListener {
    public final long requestId;
    public final CastSessionHolder owner;

    public SessionFailureCallback(CastSessionHolder owner, long requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void onFailure(Exception exception) {
        CastSessionHolder owner = this.owner;
        long requestId = this.requestId;
        // 13 is used when the failure carries no status code
        int i = exception instanceof ApiException ? ((ApiException)exception).getStatusCode() : 13;
        // For an ApiException with status code 7 this sends (requestId, 7); any other exception
        // sends 13.
        RemoteMediaClient.d(owner.client).zzP(requestId, i);
    }
}
