package unnamed;

import android.content.Context;

public class AndServerFactory {
    /**
     * Formats to "AndServer/2.1.12" once, when the class loads.
     */
    public static final String SERVER_NAME = String.format("AndServer/%1$s", new Object[]{"2.1.12"});

    @Deprecated
    public static Server.WebServerBuilder serverBuilder(Context context) {
        return webServer(context);
    }

    /**
     * Same as webServer(context, "default").
     */
    public static Server.WebServerBuilder webServer(Context context) {
        return WebServerBuilderFactory.newBuilder(context, "default");
    }

    @Deprecated
    public static Server.WebServerBuilder serverBuilder(Context context, String server) {
        return webServer(context, server);
    }

    public static Server.WebServerBuilder webServer(Context context, String server) {
        return WebServerBuilderFactory.newBuilder(context, server);
    }

    public static Server.ProxyBuilder proxyServer() {
        return ProxyBuilderFactory.newBuilder();
    }
}
