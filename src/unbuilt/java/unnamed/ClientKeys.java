/*
 * Holds shared constants: six separate Api.ClientKey objects and the UTF-8 charset, with a static
 * block that loads VersionInfo along with this class.
 */
package unnamed;

import com.google.android.gms.common.api.Api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ClientKeys {
    /**
     * Each field gets its own newly built key object, so no two of the six keys are the same
     * instance.
     */
    public static final Api.ClientKey CLIENT_KEY_A = new Api.ClientKey();
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;
    public static final Api.ClientKey CLIENT_KEY_B = new Api.ClientKey();
    public static final Api.ClientKey CLIENT_KEY_C = new Api.ClientKey();
    public static final Api.ClientKey CLIENT_KEY_D = new Api.ClientKey();
    public static final Api.ClientKey CLIENT_KEY_E = new Api.ClientKey();
    public static final Api.ClientKey CLIENT_KEY_F = new Api.ClientKey();

    static {
        // the value is unused; reading it loads VersionInfo along with this class
        int versionCode = VersionInfo.versionCode;
    }
}
