/*
 * Stand-in for RxHttp (rxhttp.wrapper.callback.UriFactory), which no registry serves: names the
 * content Uri a download is written to, once the response has arrived.
 */
package rxhttp.wrapper.callback;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import okhttp3.Response;

public abstract class UriFactory {

    private final Context context;

    public UriFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract Uri insert(Response response) throws IOException;
}
