/*
 * Holds the arguments of a cast device connection so that it can be run later through accept.
 * accept takes the client and a TaskCompletionSource, puts configuration in a Bundle, wraps the
 * stored client, options and completion source in a CastConnectCallback, and calls connect on the
 * client's service with the device id and session id.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;

public final class CastDeviceConnectCall implements RemoteCall {
    public final ApiClient client;
    public final int configuration;
    public final com.google.android.gms.cast.d castOptions;
    public final PendingIntent pendingIntent;
    public final CastDevice castDevice;
    public final String sessionId;

    public CastDeviceConnectCall(ApiClient client, int configuration, com.google.android.gms.cast.d castOptions, PendingIntent pendingIntent, CastDevice castDevice, String sessionId) {
        this.client = client;
        this.configuration = configuration;
        this.castOptions = castOptions;
        this.pendingIntent = pendingIntent;
        this.castDevice = castDevice;
        this.sessionId = sessionId;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        ApiClient apiClient = this.client;
        int configuration = this.configuration;
        com.google.android.gms.cast.d castOptions = this.castOptions;
        PendingIntent pendingIntent = this.pendingIntent;
        CastDevice castDevice = this.castDevice;
        String sessionId = this.sessionId;
        Object gmsClient = (GmsClientImpl)clientObject;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource)sourceObject;
        Bundle bundle = new Bundle();
        bundle.putInt("configuration", configuration);
        // sourceObject is reused to hold the new callback, which is built with the completion
        // source taken from it one line earlier.
        sourceObject = new CastConnectCallback(apiClient, taskCompletionSource, (GmsClientImpl)gmsClient, castOptions);
        ((CastDeviceService)((GmsClientImpl)gmsClient).getService()).connect((CastConnectCallback)sourceObject, pendingIntent, castDevice.getDeviceId(), sessionId, bundle);
    }
}
