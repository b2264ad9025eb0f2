package app.data;

/**
 * FloatWindowUtil under the name some callers use.
 */
public class FloatWindowUtils extends FloatWindowUtil {
}
