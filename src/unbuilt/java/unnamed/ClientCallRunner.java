/*
 * Holds a client, a session id and a payload, and on accept hands them to the client's i call
 * together with the two accept arguments.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.cast.zzbu;

public final class ClientCallRunner implements RemoteCall {

    public final com.google.android.gms.cast.i client;
    public final String sessionId;
    public final String payload;

    public ClientCallRunner(com.google.android.gms.cast.i client, String sessionId, String payload, zzbu token) {
        this.client = client;
        this.sessionId = sessionId;
        this.payload = payload;
    }

    @Override
    public final void accept(Object client, Object telemetryClient) throws RemoteException {
        // The two arguments are cast to CastClient and TaskCompletionSource, and null fills the
        // third slot.
        this.client.i(this.sessionId, this.payload, null, (CastClient) client, (TaskCompletionSource) telemetryClient);
    }
}
