/*
 * Covers the bind choice a trial device raises when another identity signs in. A phone-code login
 * or a QQ sign-in on device-10002 leads to BindActivity, whose action button keeps account 10001.
 * A visitor can also bind a phone through the main screen's tip. Each test sets the device first,
 * opens the login screen, follows each started activity in turn, and ends by checking the stored
 * user and the server's tokens through LoginTestBase.
 */
package cn.tellanor.client.mobile.login;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.bind.BindActivity;
import cn.tellanor.client.mobile.bind.BindChooseFragment;
import cn.tellanor.client.mobile.binding.BindChooseBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Binding: a phone login on a device whose trial (visitor) account is in use asks which account
 * to keep; the one chosen is logged in with the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class BindTest extends LoginTestBase {

    @Test
    public void phoneLoginOnATrialDeviceKeepsTheChosenAccount() {
        // The device id ties this install to trial account 10002 on the server, and it must be set
        // before the login screen reads it.
        deviceIs("device-10002");
        LoginActivity login = openLoginScreen();
        NoSimLoginFragment page = fragment(login, NoSimLoginFragment.class);
        page.getBinding().phoneInput.getEdittext().setText("13800000001");
        page.getBinding().submitButton.performClick();
        InputCodeFragment codePage = fragment(login, InputCodeFragment.class);
        // The code comes from the server's record of the SMS to that number and is typed digit by
        // digit into the code boxes.
        type(codePage.getBinding().codeInput, logins().codeSentTo("13800000001"));

        BindActivity bind = follow(BindActivity.class);
        BindChooseFragment choose = fragment(bind, BindChooseFragment.class);
        BindChooseBinding binding = choose.getBinding();
        // actionButton keeps the account the phone belongs to (10001), as the assertions below
        // show.
        binding.actionButton.performClick();

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10001));
        assertEquals("13800000001", storedUser().getBind_phone());
        // Both the bind screen and the login screen are finishing once the main screen has
        // started.
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
    }

    /** QQ sign-in on a trial device: the choice goes back to QQ's login with the account chosen. */
    @Test
    public void qqSignInOnATrialDeviceKeepsTheChosenAccount() {
        deviceIs("device-10002");
        // signInToQq installs a QQ package and sets the account its sign-in returns, and
        // qqAuthorized makes the server accept the same token and union id; the two pairs must
        // match.
        OtherSignInTest.signInToQq(app, "qq-token-1", "qq-union-10001");
        logins().qqAuthorized("qq-token-1", "qq-union-10001");
        LoginActivity login = openLoginScreen();
        fragment(login, NoSimLoginFragment.class).getBinding().thirdParty.qqButton.performClick();
        // QQ's sign-in runs through QQLoginProxyActivity, which has to be launched for the flow to
        // reach the bind screen.
        follow(QQLoginProxyActivity.class);

        BindActivity bind = follow(BindActivity.class);
        fragment(bind, BindChooseFragment.class).getBinding().actionButton.performClick();

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10001));
    }

    /** The visitor takes the main screen's bind tip: no SIM, so the login screen binds the phone. */
    @Test
    public void theVisitorBindsAPhoneFromTheMainScreensTip() {
        deviceIs("device-10002");
        fragment(openLoginScreen(), NoSimLoginFragment.class).getBinding().thirdParty.noSimButton.performClick();
        MainActivity main = follow(MainActivity.class);
        // The main screen shows the bind tip on its own, so the wait checks both that a dialog
        // exists and that it is showing.
        waitFor("the bind tip", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        clickText(tip.getWindow().getDecorView(), main.getString(R.string.main_bind_account_go));
        // Advances the looper's clock by 700 ms so that work the tip's click posted with a delay
        // runs before the login screen is followed.
        idleFor(700);

        LoginActivity login = follow(LoginActivity.class);
        NoSimLoginFragment page = fragment(login, NoSimLoginFragment.class);
        page.getBinding().phoneInput.getEdittext().setText("13800000008");
        page.getBinding().submitButton.performClick();
        type(fragment(login, InputCodeFragment.class).getBinding().codeInput, logins().codeSentTo("13800000008"));

        // No bind choice appears here: the login screen finishes, trial account 10002 stays logged
        // in with the phone attached, and the main screen stays open.
        waitFor("the bind", login::isFinishing);
        assertEquals("13800000008", storedUser().getBind_phone());
        assertTrue(loggedInAs(10002));
        assertFalse(main.isFinishing());
    }
}
