/*
 * Logs in by password, then revokes every token of account 10001 on the server so its next request
 * is refused. It then walks to the account-security details screen to send such a request. The
 * wait polls for a showing dialog holding the expiry message, and clicking its OK text must
 * dismiss it.
 */
package cn.tellanor.client.mobile.login;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.tellanor.client.mobile.accountsecury.AccountSecuryActivity;
import cn.tellanor.client.mobile.accountsecury.AccountSecuryFragment;
import cn.tellanor.client.mobile.accountsecury.AccountSecurySecondaryActivity;
import cn.tellanor.client.mobile.start.StartDriver;

import static org.junit.Assert.assertFalse;

/**
 * Token expiry: a request whose login the server no longer knows raises the application's dialog
 * with the server's message over the screen in front; its button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest extends LoginTestBase {

    @Test
    public void expiredLoginRaisesTheTokenDialog() {
        LoginActivity login = logInWithPassword("13800000001", "tellanor01");
        waitFor("the login", () -> loggedInAs(10001));
        // Revoked only after the login is confirmed, so the login itself completes and only the
        // later requests meet the refusal.
        accounts().revokeTokens(10001);
        AccountSecuryActivity.start(login);
        fragment(follow(AccountSecuryActivity.class), AccountSecuryFragment.class).getBinding().phoneItem.performClick();
        follow(AccountSecurySecondaryActivity.class);

        String tips = "Your login has expired. Please log in again.";
        // Checks that the latest dialog both shows and holds the message, since another dialog
        // could also be the latest one.
        waitFor("the token dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && StartDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(tips));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Clicks by the app's own OK string, so the test follows whatever label the current
        // resources give.
        clickText(dialog.getWindow().getDecorView(), app.getString(cn.tellanor.client.mobile.R.string.ok));
        assertFalse(dialog.isShowing());
    }
}
