/*
 * Pending result for one request sent through a RemoteMediaClient session. dispatch may first
 * notify the session's two listener lists. It then runs the subclass's execute while synchronized
 * on the object RemoteMediaClient.e returns for the session, and turns a thrown zzao into a failed
 * result with status code 2100. Failures reported by the base class are wrapped the same way
 * through createFailedResult.
 */
package unnamed;

import com.google.android.gms.cast.internal.zzao;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class MediaRequestPendingResult extends BasePendingResult {
    public MediaRequestProxy proxy;
    public final boolean notifyListeners;
    public final RemoteMediaClient session;

    public MediaRequestPendingResult(RemoteMediaClient remoteMediaClient, boolean notifyListeners) {
        super((GoogleApiClient) null);
        this.session = remoteMediaClient;
        this.notifyListeners = notifyListeners;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final Result createFailedResult(Status status) {
        return new MediaRequestFailedResult(this, status);
    }

    public abstract void execute() throws zzao;

    public final void dispatch() {
        // Listeners are notified only when notifyListeners is false.
        if (!this.notifyListeners) {
            for (RemoteMediaClient.b mediaStatusListener : RemoteMediaClient.f(this.session)) {
                mediaStatusListener.onSendingRemoteMediaRequest();
            }
            for (RemoteMediaClient.a mediaClientListener : this.session.i) {
                mediaClientListener.onSendingRemoteMediaRequest();
            }
        }
        try {
            synchronized (RemoteMediaClient.e(this.session)) {
                execute();
            }
        } catch (zzao unused) {
            Status status = new Status(2100);
            setResult(new MediaRequestFailedResult(this, status));
        }
    }

    public final MediaRequestProxy getProxy() {
        // The proxy is created on the first call, and the same instance is returned afterwards.
        if (this.proxy == null) {
            this.proxy = new MediaRequestProxyImpl(this);
        }
        return this.proxy;
    }
}
