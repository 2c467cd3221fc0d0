/*
 * Lazily creates one PackageManagerWrapper and returns it on every later call, whatever context is
 * passed.
 */
package unnamed;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import android.content.Context;

public class PackageManagerProvider {

    public static PackageManagerProvider INSTANCE = new PackageManagerProvider();

    public static PackageManagerWrapper packageManager(Context context) {
        return INSTANCE.getOrCreatePackageManager(context);
    }

    public PackageManagerWrapper cachedPackageManager = null;

    /**
     * Synchronized, so concurrent first calls create one wrapper; it uses the application context
     * when one exists, else the given context.
     */
    public final synchronized PackageManagerWrapper getOrCreatePackageManager(Context context) {
        Context applicationContext;
        if (cachedPackageManager == null) {
            if (context.getApplicationContext() != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            cachedPackageManager = new PackageManagerWrapper(applicationContext);
        }
        return cachedPackageManager;
    }
}
