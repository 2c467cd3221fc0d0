/*
 * Generic helpers that return their argument unchanged, or null, as any type T without a cast.
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class NullableHelper {

    private NullableHelper() {
    }

    public static <T> T passThrough(@CheckForNull T t) {
        return t;
    }

    public static <T> T nullValue() {
        return null;
    }
}
