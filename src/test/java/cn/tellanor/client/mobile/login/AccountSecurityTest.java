/*
 * Drives the account-security screens end to end against the stub server. Each test logs in
 * through LoginTestBase's helpers, goes from AccountSecuryActivity's menu into
 * AccountSecurySecondaryActivity, fills the fragment it shows and checks the result on the
 * server's LoginModule or on the stored user. Screens are reached with follow, which waits for the
 * intent the app started and then launches it, so every click that starts a screen must come
 * before the matching follow call. Account 10001 (phone 13800000001, password tellanor01) and
 * device-10002's trial account 10002 are the fixtures the tests rely on.
 */
package cn.tellanor.client.mobile.login;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.accountsecury.AccountSecurySecondaryActivity;
import cn.tellanor.client.mobile.accountsecury.AccountSecuryActivity;
import cn.tellanor.client.mobile.accountsecury.AccountSecuryFragment;
import cn.tellanor.client.mobile.accountsecury.PasswordFragment;
import cn.tellanor.client.mobile.accountsecury.QuestionFragment;
import cn.tellanor.client.mobile.register.RegisterActivity;
import cn.tellanor.client.mobile.bind.BindCodeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Account security: the password change (reached from the "logged in elsewhere" dialog), binding a
 * phone, and the security question behind the identity check.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends LoginTestBase {

    /** Logged in, the IM reports a login elsewhere; "Change password" leads to the password form. */
    private PasswordFragment openPasswordChange() {
        // The login must have landed before the app is forced offline, since loggedInAs checks
        // both the stored user and the server's tokens.
        logInWithPassword("13800000001", "tellanor01");
        waitFor("the login", () -> loggedInAs(10001));
        ((TellanorApplication) app).OnForceOffline();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_btn).performClick();

        AccountSecuryActivity security = follow(AccountSecuryActivity.class);
        // passwordItem on the security menu starts the secondary activity, whose fragment is the
        // password form.
        fragment(security, AccountSecuryFragment.class).getBinding().passwordItem.performClick();
        AccountSecurySecondaryActivity secondary = follow(AccountSecurySecondaryActivity.class);
        return fragment(secondary, PasswordFragment.class);
    }

    @Test
    public void changesThePassword() {
        PasswordFragment form = openPasswordChange();
        // confirmEdit takes the current password and passwordEdit the new one; the
        // refused-password test below shows that a wrong value in confirmEdit is what the server
        // rejects.
        form.getBinding().confirmEdit.getEdittext().setText("tellanor01");
        form.getBinding().passwordEdit.getEdittext().setText("n3wPass");
        form.getBinding().submitButton.performClick();

        // Success shows as the form's activity finishing; the server is then asked whether account
        // 10001 now has the new password.
        waitFor("the change", () -> form.getActivity().isFinishing());
        assertTrue(logins().passwordIs(10001, "n3wPass"));
    }

    @Test
    public void wrongCurrentPasswordIsRefusedWithTheServersMessage() {
        PasswordFragment form = openPasswordChange();
        form.getBinding().confirmEdit.getEdittext().setText("guess");
        form.getBinding().passwordEdit.getEdittext().setText("n3wPass");
        form.getBinding().submitButton.performClick();

        // The server's refusal text must appear on screen, the activity must stay open, and the
        // old password must still be valid.
        waitForText(form.getActivity(), "Wrong password.");
        assertFalse(form.getActivity().isFinishing());
        assertTrue(logins().passwordIs(10001, "tellanor01"));
    }

    /** The trial account binds a phone: no way to verify yet, so the code step opens at once. */
    @Test
    public void trialAccountBindsAPhone() {
        // deviceIs must come before the login screen opens, because the app reads the device id
        // once and keeps it.
        deviceIs("device-10002");
        LoginActivity login = openLoginScreen();
        fragment(login, NoSimLoginFragment.class).getBinding().thirdParty.noSimButton.performClick();
        waitFor("the trial login", () -> loggedInAs(10002));
        // The security screen is started straight from the login activity rather than through the
        // main screen.
        AccountSecuryActivity.start(login);
        AccountSecuryActivity security = follow(AccountSecuryActivity.class);
        fragment(security, AccountSecuryFragment.class).getBinding().phoneItem.performClick();
        AccountSecurySecondaryActivity secondary = follow(AccountSecurySecondaryActivity.class);
        BindCodeFragment form = fragment(secondary, BindCodeFragment.class);

        // hintEdit holds the phone number; the code the server records for that number is then
        // typed into accountInput.
        form.getBinding().hintEdit.setText("13800000007");
        form.getBinding().sendCodeButton.performClick();
        // codeSentTo stays null until the send request has reached the server, so the wait polls
        // it.
        waitFor("the code", () -> logins().codeSentTo("13800000007") != null);
        form.getBinding().accountInput.getEdittext().setText(logins().codeSentTo("13800000007"));
        form.getBinding().submitButton.performClick();

        waitFor("the bind", secondary::isFinishing);
        // After the bind, the trial account is still logged in and the stored user carries the
        // phone.
        assertEquals("13800000007", storedUser().getBind_phone());
        assertTrue(loggedInAs(10002));
    }

    /** An account with a bound phone proves it is the owner (code to that phone) before the change. */
    @Test
    public void securityQuestionAsksTheBoundPhonesCodeFirst() {
        LoginActivity login = logInWithPassword("13800000001", "tellanor01");
        waitFor("the login", () -> loggedInAs(10001));
        AccountSecuryActivity.start(login);
        AccountSecuryFragment menu = fragment(follow(AccountSecuryActivity.class), AccountSecuryFragment.class);
        // The first click on questionItem does not open the question form. It goes through the
        // secondary activity into RegisterActivity's code check, so both activities are followed,
        // in that order.
        menu.getBinding().questionItem.performClick();
        follow(AccountSecurySecondaryActivity.class);
        RegisterActivity check = follow(RegisterActivity.class);
        cn.tellanor.client.mobile.register.VerifyCodeFragment code =
                fragment(check, cn.tellanor.client.mobile.register.VerifyCodeFragment.class);
        // The code is read from the server's record of codes sent to the bound phone; nothing else
        // is clicked, so the check finishes from the typed digits alone.
        type(code.getBinding().verificationCodeInput, logins().codeSentTo("13800000001"));
        waitFor("the check", check::isFinishing);

        // Once the check has finished, a second click on the same menu item opens the question
        // form itself.
        menu.getBinding().questionItem.performClick();
        QuestionFragment form = fragment(follow(AccountSecurySecondaryActivity.class), QuestionFragment.class);
        form.getBinding().questionInput.getEdittext().setText("First pet?");
        form.getBinding().answerInput.getEdittext().setText("Rex");
        form.getBinding().submitButton.performClick();

        waitFor("the question", () -> form.getActivity().isFinishing());
        // Only the question text is checked on the stored user; the answer is never read back.
        assertEquals("First pet?", storedUser().getSafe_question());
    }
}
