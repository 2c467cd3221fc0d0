/*
 * Builds a charset decoder or encoder from a connection config's charset and its malformed-input
 * and unmappable-character actions. Each method returns null when the config or its charset is
 * null, so callers must handle a missing coder.
 */
package unnamed;

import org.apache.httpcore.config.ConnectionConfig;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public final class CharsetCodingUtil {

    public static CharsetDecoder createDecoder(ConnectionConfig options) {
        if (options == null) {
            return null;
        }
        Charset charset = options.getCharset();
        CodingErrorAction onMalformedInput = options.getMalformedInputAction();
        CodingErrorAction onUnmappableChar = options.getUnmappableInputAction();
        if (charset == null) {
            return null;
        }
        // A missing action becomes REPORT, so bad input makes the decoder signal an error instead
        // of replacing or skipping the bytes; for example, a config with a charset but no actions
        // gives REPORT for both cases.
        return charset.newDecoder()
                .onMalformedInput(onMalformedInput == null ? CodingErrorAction.REPORT : onMalformedInput)
                .onUnmappableCharacter(onUnmappableChar == null ? CodingErrorAction.REPORT : onUnmappableChar);
    }

    public static CharsetEncoder createEncoder(ConnectionConfig options) {
        if (options == null) {
            return null;
        }
        Charset charset = options.getCharset();
        if (charset == null) {
            return null;
        }
        CodingErrorAction onMalformedInput = options.getMalformedInputAction();
        CodingErrorAction onUnmappableChar = options.getUnmappableInputAction();
        // The same REPORT default applies here, so encoding an unmappable character fails unless
        // the config names another action.
        return charset.newEncoder()
                .onMalformedInput(onMalformedInput == null ? CodingErrorAction.REPORT : onMalformedInput)
                .onUnmappableCharacter(onUnmappableChar == null ? CodingErrorAction.REPORT : onUnmappableChar);
    }
}
