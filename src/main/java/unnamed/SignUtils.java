/*
 * Builds the signing string from a sorted copy of the parameters and returns its MD5 digest as
 * lowercase hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * The request signature: the MD5 hex of the parameters sorted by name, written as
 * name=value pairs joined by '&'.
 */
public class SignUtils {

    public static String getParamsSign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        // TreeMap orders names by String.compareTo, so uppercase sorts first: {b=2, a=1, B=3}
        // gives B=3&a=1&b=2.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (text.length() > 0) text.append('&');
            // A null value is written as empty, so {a=null} signs the text a=.
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // Masking with 0xff gives two hex digits per byte, so byte -1 becomes ff.
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
