/*
 * Static entry point that builds a new ServiceClientImpl on each call, using ClientOptions.DEFAULT
 * when no options are given.
 */
package unnamed;

import android.content.Context;

public class ClientFactory {

    public static ServiceClient getClient(Context context) {
        return getClient(context, ClientOptions.DEFAULT);
    }

    public static ServiceClient getClient(Context context, ClientOptions options) {
        return new ServiceClientImpl(context, options);
    }

    private ClientFactory() {
    }

}
