/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry serves: re-applies the
 * screen adaptation (density = screen width / design width in dp, from the manifest's
 * design_width_in_dp meta-data) to an activity and the application, e.g. after a WebView reset
 * the density. With no design width declared, densities are left as the system set them.
 * Only the members the app calls.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {

    private static final String KEY_DESIGN_WIDTH_IN_DP = "design_width_in_dp";

    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        int designWidthInDp = designWidthInDp(activity);
        if (designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float targetDensity = system.widthPixels * 1.0f / designWidthInDp;
        float fontScale = system.scaledDensity / system.density;
        float targetScaledDensity = targetDensity * fontScale;
        int targetDensityDpi = (int) (targetDensity * 160);
        apply(activity.getResources().getDisplayMetrics(), targetDensity, targetScaledDensity, targetDensityDpi);
        apply(activity.getApplication().getResources().getDisplayMetrics(), targetDensity, targetScaledDensity, targetDensityDpi);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity, int densityDpi) {
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = densityDpi;
    }

    private static int designWidthInDp(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object value = info.metaData.get(KEY_DESIGN_WIDTH_IN_DP);
                if (value instanceof Number) {
                    return ((Number) value).intValue();
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return 0;
    }
}
