/*
 * Runs the app once from its launcher under Robolectric and writes down where it ended. The run
 * method reads its settings from system properties and has StartDriver start the server and store
 * the account. It then launches and runs the app, and if a privacy dialog is in front it answers
 * it and runs the app again for the same time. The report is built from the server's requests, the
 * driver's screen list, the front activity's texts and every dialog still showing, then written to
 * target/start-run/report.txt and printed. tearDown stops the driver whether or not run finished.
 */
package cn.tellanor.client.mobile.start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.init.PrivacyDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * One run of the app from its start, for the README's start command (StartRunMain), not a test of
 * the build: the stored account comes from -Daccount (an account id of
 * stubs/server-data/accounts.json, or none), the app runs for -Drun.seconds of simulated time
 * (default 20), the first-run privacy dialog is answered as -Dprivacy says (agree, the default,
 * decline, or ask: left open), and the screen in front is reported with its texts, and as
 * target/start-run/screen.png when Robolectric can draw here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun {

    /**
     * Assigned inside run so tearDown can stop it even when a later step fails; it stays null if
     * withServer throws or a property fails to parse first.
     */
    private StartDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            driver.stop();
        }
    }

    @Test
    public void run() throws IOException {
        String account = System.getProperty("account", "none");
        String answer = System.getProperty("privacy", "agree");
        // A value that is not a whole number throws NumberFormatException here, before any driver
        // exists; with the default of 20 both runs below ask for 20000 ms.
        long seconds = Long.parseLong(System.getProperty("run.seconds", "20"));
        driver = StartDriver.withServer();
        driver.storeAccount(account);
        driver.launch();
        Activity front = driver.run(seconds * 1000, 5000);

        StringBuilder report = new StringBuilder();
        report.append("account: ").append(account).append('\n');
        Dialog privacy = StartDriver.shownDialog();
        // Only a PrivacyDialog is answered. Any answer other than "decline" clicks ok_btn, so
        // -Dprivacy=yes agrees but is reported as "answered yes".
        if (privacy instanceof PrivacyDialog && !"ask".equals(answer)) {
            report.append("privacy dialog: answered ").append(answer).append('\n');
            StartDriver.click(privacy.getWindow().getDecorView(), "decline".equals(answer) ? R.id.cancel_layout : R.id.ok_btn);
            // The second run replaces front, so the report shows the screen that follows the
            // answer, not the one behind the dialog.
            front = driver.run(seconds * 1000, 5000);
        }
        report.append("server: ").append(driver.server().baseUrl()).append(", ")
                .append(driver.server().requests().size()).append(" requests\n");
        for (Object request : driver.server().requests()) {
            report.append("  request ").append(request).append('\n');
        }
        report.append("screens: ").append(driver.screens()).append('\n');
        report.append("in front: ").append(front == null ? "(no activity)" : front.getClass().getName()).append('\n');
        View root = front == null ? null : front.getWindow().getDecorView();
        if (root != null) {
            report.append("texts: ").append(StartDriver.texts(root)).append('\n');
        }
        // The loop goes over every dialog Robolectric recorded as shown and skips those closed
        // since. It marks the one StartDriver returns as the dialog in front.
        Dialog dialog = StartDriver.shownDialog();
        for (Dialog open : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (open.isShowing()) {
                report.append(open == dialog ? "dialog (in front): " : "dialog: ").append(open.getClass().getName()).append('\n');
                report.append("dialog texts: ").append(StartDriver.texts(open.getWindow().getDecorView())).append('\n');
            }
        }
        File dir = new File("target/start-run");
        if (root != null) {
            File png = new File(dir, "screen.png");
            // A false result from savePng becomes a note in the report instead of failing the run.
            report.append(StartDriver.savePng(root, png) ? "screen: " + png.getPath() : "screen: no PNG (no native graphics here)").append('\n');
        }
        if (dialog != null) {
            File png = new File(dir, "dialog.png");
            if (StartDriver.savePng(dialog.getWindow().getDecorView(), png)) {
                report.append("dialog screen: ").append(png.getPath()).append('\n');
            }
        }
        // Made only here, after the PNG attempts; mkdirs returning false for a folder that already
        // exists does no harm, and if the folder cannot be made the writer below throws
        // IOException.
        dir.mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(new File(dir, "report.txt")), StandardCharsets.UTF_8)) {
            out.write(report.toString());
        }
        // Printing comes after the file write, so a failed write fails the run with nothing
        // printed.
        System.out.println("==== start run ====");
        System.out.print(report);
    }
}
