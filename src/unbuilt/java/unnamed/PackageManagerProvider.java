package unnamed;

import android.content.Context;

public class PackageManagerProvider {

    public static PackageManagerProvider INSTANCE = new PackageManagerProvider();

    public static PackageManagerHelper packageManager(Context context) {
        return INSTANCE.getOrCreatePackageManager(context);
    }

    public PackageManagerHelper cachedPackageManager = null;

    public final synchronized PackageManagerHelper getOrCreatePackageManager(Context context) {
        Context applicationContext;
        if (cachedPackageManager == null) {
            if (context.getApplicationContext() != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            cachedPackageManager = new PackageManagerHelper(applicationContext);
        }
        return cachedPackageManager;
    }
}
