/*
 * Process-wide flag, off until setEnabled is called; volatile so a value set on one thread is seen
 * by reads on others.
 */
package app.data;

/**
 * The debug switch (the debug setting, applied at start-up).
 */
public class DebugMode {

    private static volatile boolean enabled = false;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
