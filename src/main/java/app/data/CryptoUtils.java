/*
 * Digests the bytes with MD5 and spells each of the 16 digest bytes as two hex digits, giving 32
 * characters.
 */
package app.data;

import java.security.MessageDigest;

/**
 * Hides a password before it is sent: the lower-case hex MD5 of its bytes.
 */
public class CryptoUtils {

    public static String encrypt(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0 to 255, for example -1 becomes 255 and
                // prints as ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
