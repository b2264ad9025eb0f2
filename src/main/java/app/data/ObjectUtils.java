package app.data;

/**
 * CompareUtils under the name some callers use.
 */
public class ObjectUtils extends CompareUtils {
}
