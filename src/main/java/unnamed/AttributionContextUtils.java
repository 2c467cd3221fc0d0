/*
 * Returns application and base contexts that, from API 30 on, carry the attribution tag of the
 * context they were taken from, and finds the Application behind a context.
 * getApplicationFromContext starts at the tagged application context and steps inward through
 * getBaseContext, so each hop gets the same tag handling. The nested AttributionApi holds the API
 * 30 calls so they run only behind the SDK checks.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public final class AttributionContextUtils {
    private AttributionContextUtils(){}

    public static Context getApplicationContext(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Below API 30 there are no attribution tags, so the plain application context is
        // returned.
        if (Build.VERSION.SDK_INT < 30) {
            return applicationContext;
        } else {
            String attributionTag = AttributionContextUtils.AttributionApi.readAttributionTag(context);
            // A null tag means the given context has none, so no new context is created.
            return attributionTag == null ? applicationContext : AttributionContextUtils.AttributionApi.createAttributionContext(applicationContext, attributionTag);
        }
    }

    public static /* @Nullable */ Application getApplicationFromContext(Context context) {

        for(Context current = getApplicationContext(context);
            current instanceof ContextWrapper;
            current = getBaseContext((ContextWrapper)current)) {
            if (current instanceof Application) {
                return (Application)current;
            }
        }

        return null;
    }

    public static Context getBaseContext(ContextWrapper wrapper) {
        Context baseContext = wrapper.getBaseContext();
        if (Build.VERSION.SDK_INT < 30) {
            return baseContext;
        } else {
            String attributionTag = AttributionContextUtils.AttributionApi.readAttributionTag(wrapper);
            return attributionTag == null ? baseContext : AttributionContextUtils.AttributionApi.createAttributionContext(baseContext, attributionTag);
        }
    }


    public static class AttributionApi {

        private AttributionApi() {
        }

        public static Context createAttributionContext(Context context, String s) {
            return context.createAttributionContext(s);
        }

        public static String readAttributionTag(Context context) {
            return context.getAttributionTag();
        }
    }

}
