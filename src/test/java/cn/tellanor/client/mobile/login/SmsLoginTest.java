/*
 * Exercises the SMS-code login twice. The first run goes from a real launch through the privacy
 * dialog to the login screen and on to the main screen. The second opens a login screen directly,
 * where a wrong code must leave nobody logged in and show the server's message. askCode fills the
 * phone page and returns the code page it leads to, and the code itself comes from what the server
 * recorded as sent. The launcher test keeps its StartDriver in a field so the @After hook can stop
 * it even when an assertion fails midway.
 */
package cn.tellanor.client.mobile.login;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.start.StartDriver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in with the phone and the SMS code the server sent, on the login screen the start opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest extends LoginTestBase {

    /** The launcher test's run; the screens it opened close with the test. */
    private StartDriver driver;

    @After
    public void closeScreens() {
        // Only the launcher test sets driver; the other test leaves it null, so the guard skips
        // stopping.
        if (driver != null) {
            driver.stop();
        }
    }

    /**
     * Types the phone on the no-SIM page and submits; fragment() then looks up the code page on
     * the same activity, so the submit must have brought it in.
     */
    private InputCodeFragment askCode(LoginActivity login, String phone) {
        NoSimLoginFragment page = fragment(login, NoSimLoginFragment.class);
        page.getBinding().phoneInput.getEdittext().setText(phone);
        page.getBinding().submitButton.performClick();
        return fragment(login, InputCodeFragment.class);
    }

    /**
     * From the launcher: a new device goes through the privacy step to the login screen and logs in
     * with its phone and the code the server sent; the main screen comes to the front.
     */
    @Test
    public void fromTheLauncherPhoneAndSmsCodeLogIn() throws IOException {
        driver = StartDriver.withServer();
        // The inherited server field is pointed at this driver's server, so the base helpers read
        // the same server the launched app talks to.
        server = driver.server();
        driver.launch();
        driver.run(10000, 3000);
        // The start's requests run on other threads: on a busy machine the run goes on a little longer.
        long end = System.currentTimeMillis() + 20000;
        // The single deadline end bounds this loop and the one below, so both waits together last
        // at most 20 s past this point.
        while (StartDriver.shownDialog() == null && System.currentTimeMillis() < end) {
            driver.run(1000, 1000);
        }
        // Tapping ok_btn on the dialog accepts the privacy step, which lets the start move on to
        // the login screen.
        StartDriver.click(StartDriver.shownDialog().getWindow().getDecorView(), R.id.ok_btn);
        Activity front = driver.run(10000, 3000);
        while (!(front instanceof LoginActivity) && System.currentTimeMillis() < end) {
            front = driver.run(1000, 1000);
        }
        assertTrue("in front: " + front, front instanceof LoginActivity);

        InputCodeFragment codePage = askCode((LoginActivity) front, "13800000001");
        String code = logins().codeSentTo("13800000001");
        // A missing SMS fails here with a clear assertion rather than inside type().
        assertNotNull(code);
        // No submit click follows: typing the whole code is expected to send the login by itself,
        // so the run afterwards must bring MainActivity forward.
        type(codePage.getBinding().codeInput, code);
        front = driver.run(10000, 3000);

        assertTrue("in front: " + front, front instanceof MainActivity);
        assertTrue(loggedInAs(10001));
    }

    @Test
    public void wrongSmsCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = openLoginScreen();
        InputCodeFragment codePage = askCode(login, "13800000001");
        String code = logins().codeSentTo("13800000001");
        // Picks a code sure to differ from the real one: if the real code is 0000 the wrong one is
        // 1111, otherwise it is 0000.
        String wrong = code.equals("0000") ? "1111" : "0000";

        type(codePage.getBinding().codeInput, wrong);

        waitForText(login, "Wrong verification code.");
        // drainStarted lists the activities started so far; MainActivity missing from it means the
        // refusal did not navigate.
        assertFalse(drainStarted().contains(MainActivity.class.getName()));
        // Either no user is stored or it still has the zero id, so nothing of the failed login was
        // saved.
        assertTrue(storedUser() == null || storedUser().getId() == 0);
    }
}
