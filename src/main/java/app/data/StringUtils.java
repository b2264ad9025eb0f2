/*
 * Two null-tolerant equality tests with one body; with Objects the runtime equals decides, so
 * Integer 1 and Long 1L do not match.
 */
package app.data;

public class StringUtils {

    /**
     * True when both are null or both hold the same text.
     */
    public static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * True when both are null or a.equals(b).
     */
    public static boolean matches(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
