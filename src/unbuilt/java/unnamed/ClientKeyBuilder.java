/*
 * Builds the Play services client for an API without options, passing context, looper, settings
 * and both connection listeners to a new GmsClientImpl.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientKeyBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context paramContext, Looper paramLooper, ClientSettings paramClientSettings, Object paramOptions,
            GoogleApiClient.ConnectionCallbacks paramConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener paramFailedListener) {
        // The cast throws for any options object other than NoOptions, while null passes; the
        // result is not used.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) paramOptions;
        return new GmsClientImpl(paramContext, paramLooper, paramClientSettings, paramConnectionCallbacks, paramFailedListener);
    }
}
