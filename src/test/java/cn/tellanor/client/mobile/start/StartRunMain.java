/*
 * Runs StartRun through JUnitCore from a plain main method, prints each failure's message and
 * stack trace, and ends the JVM with 0 when the run passed or 1 otherwise.
 */
package cn.tellanor.client.mobile.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The README's start command:
 * mvn -q test-compile exec:java -Dexec.classpathScope=test
 *     -Dexec.mainClass=cn.tellanor.client.mobile.start.StartRunMain -Daccount=10001
 * Runs StartRun (the app under Robolectric with the server stand-in) and prints its report.
 */
public final class StartRunMain {

    private StartRunMain() {
    }

    public static void main(String[] args) {
        // Set only when the command line gave no value, so an explicit -D setting still wins.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("start run failed: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        // The exit code lets a shell script tell a failed run from a good one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
