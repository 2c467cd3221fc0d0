package unnamed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Contains methods for checking connectivity related settings.
 *
 * 这个工具类中包含了检测当前网络连接状态的方法。
 */
public final class ConnectivityUtils {

    private ConnectivityUtils() {
        // 私有构造函数可防止其他类中初始化这个工具类。
    }

    /**
     * Gets the current {@link NetworkInfo} for the network type carried by the broadcast {@code intent}.
     *
     * @param connectivityManager it can be retrieved by {@code Context.getSystemService(Context.CONNECTIVITY_SERVICE)}
     * @param intent              {@code intent} of broadcast received.
     * @return the network info, or {@code null} if the intent carries none.
     * 获取intent中指定的网络类型对应的网络信息。
     */
    @SuppressLint("ReferencesDeprecated")
    public static NetworkInfo getNetworkInfoFromBroadcast(ConnectivityManager connectivityManager,
                                                          Intent intent) {
        // The broadcast carries only a snapshot. Its type is used to query the manager again for
        // current info.
        NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        if (networkInfo != null) {
            // Can still be null if the manager has no info for that type.
            return connectivityManager.getNetworkInfo(networkInfo.getType());
        }
        // Null when the intent carries no EXTRA_NETWORK_INFO.
        return null;
    }

    /**
     * Keeps the API 24 call in its own class, reached only behind the SDK_INT check.
     */
    public static class RestrictBackgroundApi24 {
        private RestrictBackgroundApi24() {
        }

        public static int getStatus(ConnectivityManager connectivityManager) {
            return connectivityManager.getRestrictBackgroundStatus();
        }
    }

    /**
     * Returns the restrict background status of the system.
     * Before Android N the status is reported as enabled.
     *
     * @param connectivityManager connectivity manager of the system.
     * @return restrict background status.
     * 返回后台数据限制状态。
     */
    public static int getRestrictBackgroundStatus(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return RestrictBackgroundApi24.getStatus(connectivityManager);
        }
        // Before N, background data is reported as restricted rather than allowed.
        return ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    /**
     * Same isolation as RestrictBackgroundApi24, for the API 16 call.
     */
    public static class MeteredApi16 {

        private MeteredApi16() {
        }

        public static boolean isMetered(ConnectivityManager connectivityManager) {
            return connectivityManager.isActiveNetworkMetered();
        }
    }

    /**
     * 查看当前网络是否是计费网络。
     * <p>
     * Detects if the active network is metered. Without an active network it is treated as metered;
     * before Jelly Bean only Wi-Fi, Ethernet and Bluetooth count as not metered.
     *
     * @param connectivityManager connectivity manager of the system.
     * @return {@code true} if the active network is metered.
     */
    public static boolean isActiveNetworkMetered(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return MeteredApi16.isMetered(connectivityManager);
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as metered.
        if (networkInfo == null) {
            return true;
        }
        int networkType = networkInfo.getType();
        // Fallback before Jelly Bean: every network type other than Wi-Fi, Ethernet or Bluetooth
        // is treated as metered, mobile included.
        return networkType != ConnectivityManager.TYPE_WIFI
                && networkType != ConnectivityManager.TYPE_ETHERNET
                && networkType != ConnectivityManager.TYPE_BLUETOOTH;
    }
}
