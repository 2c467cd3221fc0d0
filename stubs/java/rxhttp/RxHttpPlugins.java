/*
 * Stand-in for RxHttp (rxhttp.RxHttpPlugins), which no registry serves: holds the OkHttpClient that
 * every request goes through, the hook that assembles each request's parameters, the debug flag
 * and the Gson that writes JSON bodies; cancels requests by tag.
 */
package rxhttp;

import com.google.gson.Gson;

import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private Function<? super Param, ? extends Param> onParamAssembly;
    private boolean debug;
    private final Gson gson = new Gson();

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    /** Debug mode logs each request and its response status. */
    public RxHttpPlugins setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Called with every request's parameters just before the request is built. */
    public RxHttpPlugins setOnParamAssembly(Function<? super Param, ? extends Param> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    /** The client given to init, or a default one when init has not run. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) plugins.okClient = new OkHttpClient();
        return plugins.okClient;
    }

    public static boolean isDebug() {
        return plugins.debug;
    }

    public static Gson getGson() {
        return plugins.gson;
    }

    public static Param onParamAssembly(Param param) {
        Function<? super Param, ? extends Param> hook = plugins.onParamAssembly;
        return hook == null ? param : hook.apply(param);
    }

    /** Cancels every queued or running request whose tag is this one. */
    public static void cancelAll(Object tag) {
        if (tag == null) return;
        Dispatcher dispatcher = getOkHttpClient().dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
