package app.data;

/**
 * UpdateHelper under the name some callers use.
 */
public class AppNavigator extends UpdateHelper {
}
