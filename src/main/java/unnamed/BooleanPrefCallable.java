/*
 * Reads one boolean from SharedPreferences only when call runs, returning the stored default if
 * the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanPrefCallable implements Callable {
    public final Boolean defaultValue;
    public final String key;
    public final SharedPreferences preferences;

    @Override
    public final Object call() throws Exception {
        // The default is unboxed here, so it must be non-null by the time call runs.
        return Boolean.valueOf(this.preferences.getBoolean(this.key, this.defaultValue.booleanValue()));
    }

    public BooleanPrefCallable(SharedPreferences preferences, String key, Boolean bool) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = bool;
    }
}
