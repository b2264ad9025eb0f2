/*
 * Checks logout end to end: account 10001 logs in on device-10001, ExitDialog is shown on the
 * login activity, and pressing exit must start the login screen again and clear the login on both
 * the app and the server.
 */
package cn.tellanor.client.mobile.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.data.AppSettings;
import cn.tellanor.client.mobile.my.ExitDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Logout from the "my" tab's exit dialog: the stored login is cleared, the server forgets the
 * device's login, and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends LoginTestBase {

    @Test
    public void exitDialogLogsOut() {
        deviceIs("device-10001");
        LoginActivity login = logInWithPassword("13800000001", "tellanor01");
        waitFor("the login", () -> loggedInAs(10001));
        // Discards the starts the login caused, so that assertStarted below sees only the login
        // screen the logout starts.
        drainStarted();

        ExitDialog dialog = new ExitDialog(login);
        dialog.show();
        dialog.getBind().exitButton.performClick();

        assertStarted(LoginActivity.class);
        assertFalse(AppSettings.isLoggedIn(app));
        assertEquals(0, storedUser().getId());
        // The stored user is reset rather than removed, to id 0 and an empty token, and the
        // server's record for device-10001 falls back to account 0.
        assertEquals("", storedUser().getDevice_info().getLogin_token());
        assertEquals(0, accounts().device("device-10001").accountId);
    }
}
