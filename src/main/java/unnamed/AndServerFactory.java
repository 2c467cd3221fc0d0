/*
 * Static shortcuts for AndServer builders: web server builders for a context, named "default"
 * unless the caller gives a name, and a proxy server builder. The two serverBuilder overloads only
 * forward to the matching webServer overload.
 */
package unnamed;

import android.content.Context;

import com.yanzhenjie.andserver.Server;
import com.yanzhenjie.andserver.server.ProxyServer;
import com.yanzhenjie.andserver.server.WebServer;

public class AndServerFactory {
    /**
     * Built once, when the class loads, by formatting a fixed string into the server name pattern.
     */
    public static final String SERVER_NAME = String.format("AndServer/%1$s", new Object[]{"2.1.12"});

    @Deprecated
    public static Server.Builder serverBuilder(Context context) {
        return webServer(context);
    }

    public static Server.Builder webServer(Context context) {
        return WebServer.newBuilder(context, "default");
    }

    @Deprecated
    public static Server.Builder serverBuilder(Context context, String server) {
        return webServer(context, server);
    }

    public static Server.Builder webServer(Context context, String server) {
        return WebServer.newBuilder(context, server);
    }

    public static Server.ProxyBuilder proxyServer() {
        return ProxyServer.newBuilder();
    }
}
