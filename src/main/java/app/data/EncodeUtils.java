/*
 * Output uses the standard Base64 alphabet with padding; null input gives an empty string instead
 * of an exception.
 */
package app.data;

import android.util.Base64;

/**
 * Encodes outgoing binary data as text for request parameters.
 */
public class EncodeUtils {

    /**
     * Base64 (no line breaks) of the bytes.
     */
    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
