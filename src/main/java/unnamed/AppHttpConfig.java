/*
 * Builds the app's OkHttpClient and registers it with RxHttp, then hooks every assembled request
 * to add timestamp, Authorization, sign, sysFrom and language headers. init must run before
 * requests are sent: it stores the Application and builds the client from its external cache
 * directory. The signature is computed over the URL's query parameters plus the timestamp, so the
 * same timestamp string goes into both the header and the signed map.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.galmelix.baselibrary.base.IBaseApp;
import com.galmelix.baselibrary.utils.MMKVUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import rxhttp.RxHttpPlugins;

/**
 * 网络请求配置
 */
public class AppHttpConfig {

    //签名
    public static boolean signEnabled = true;

    /**
     * Set only by init and null before it runs.
     */
    public static Application app;

    public static Application getApp() {
        return app;
    }

    /**
     * 构建OkHttpClient
     */
    public static OkHttpClient getOkHttpClient(Context context) {
        // Seconds, shared by the connect, read and write timeouts.
        int timeout = 60;
        // Cookies go through a FileCookieJar backed by this file under the external cache
        // directory.
        File file = new File(context.getExternalCacheDir(), "RxHttpCookie");

        //获取证书相关配置
        SslUtils.SslConfig sslConfig = SslUtils.getSslSocketFactory();

        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new FileCookieJar(file))
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .sslSocketFactory(sslConfig.sslSocketFactory, sslConfig.trustManager)
                .addNetworkInterceptor(new HttpLoggingInterceptor())
                .build();
        return client;
    }

    public static void init(Application _app) {
        AppHttpConfig.app = _app;
        RxHttpPlugins.init(getOkHttpClient(app))
                .setDebug(true)
                .setOnParamAssembly(p -> {
                    // Milliseconds since the epoch as a decimal string; the same string is signed
                    // below, so header and signature always agree.
                    String timestamp_s = System.currentTimeMillis() + "";
                    p.addHeader("timestamp", timestamp_s);

                    String url = p.getUrl();
                    // Insertion order follows the query string with timestamp added last; each
                    // query name appears once, holding the first value getQueryParameter returns
                    // for it.
                    Map<String, String> paramsMap = new LinkedHashMap<>();
                    if (!TextUtils.isEmpty(url)) {
                        Uri myUri = Uri.parse(url);
                        if (myUri != null) {
                            Set<String> q_names = myUri.getQueryParameterNames();
                            for (String key : q_names) {
                                String value = myUri.getQueryParameter(key);
                                System.out.println("key = " + key + " , value = " + value);
                                paramsMap.put(key, value);
                            }
                        }

                        //登录、强制更新请求不加请求头Authorization
                        if (!(url.contains("user/loginByAgree") ||
                                url.contains("user/login") ||
                                url.contains("device/list/apkVersionByDeviceType"))) {
                            IBaseApp.Companion companion = IBaseApp.Companion;
                            String authorization;
                            // The in-memory token wins; only when it is empty is the stored
                            // "Authorization" value used.
                            if (TextUtils.isEmpty(companion.getToken())) {
                                MMKVUtils spUtils = MMKVUtils.Companion.getInstance();
                                authorization = spUtils.getString("Authorization");
                            } else {
                                authorization = companion.getToken();
                            }
                            p.addHeader("Authorization", authorization);
                        }
                    }

                    paramsMap.put("timestamp", timestamp_s);

                    // sysFrom is "1" in both branches; only the sign header depends on
                    // signEnabled.
                    if (signEnabled) {
                        String sign = SignUtils.getParamsSign(paramsMap);
                        p.addHeader("sign", sign);
                        p.addHeader("sysFrom", "1");
                    } else {
                        p.addHeader("sysFrom", "1");
                    }

                    // Added after the Authorization check, so login requests carry it too.
                    p.addHeader("language", IBaseApp.Companion.getLanguage());
                    return p;
                });
    }

}
