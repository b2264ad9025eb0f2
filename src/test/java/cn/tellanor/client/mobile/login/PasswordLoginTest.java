/*
 * Signs in through the password form with account 13800000001. The right password starts
 * MainActivity with account 10001 logged in; a wrong one shows the server's refusal and leaves
 * nobody logged in.
 */
package cn.tellanor.client.mobile.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.AppSettings;
import cn.tellanor.client.mobile.MainActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in with the account (phone) and password, sent through the app's password encryptor.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest extends LoginTestBase {

    @Test
    public void accountAndPasswordLogIn() {
        logInWithPassword("13800000001", "tellanor01");

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10001));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = logInWithPassword("13800000001", "tellanor99");

        waitForText(login, "Wrong password.");
        // drainStarted returns every start since setup, so this shows MainActivity was never
        // started at any point.
        assertFalse(drainStarted().contains(MainActivity.class.getName()));
        assertFalse(AppSettings.isLoggedIn(app));
    }
}
