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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Account security reached from the "logged in elsewhere" dialog: the password change.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends LoginTestBase {

    /** Logged in, the IM reports a login elsewhere; "Change password" leads to the password form. */
    private PasswordFragment openPasswordChange() {
        logInWithPassword("13800000001", "tellanor01");
        waitFor("the login", () -> loggedInAs(10001));
        ((TellanorApplication) app).OnForceOffline();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_btn).performClick();

        AccountSecuryActivity security = follow(AccountSecuryActivity.class);
        fragment(security, AccountSecuryFragment.class).getBinding().passwordItem.performClick();
        AccountSecurySecondaryActivity secondary = follow(AccountSecurySecondaryActivity.class);
        return fragment(secondary, PasswordFragment.class);
    }

    @Test
    public void changesThePassword() {
        PasswordFragment form = openPasswordChange();
        form.getBinding().confirmEdit.getEdittext().setText("tellanor01");
        form.getBinding().passwordEdit.getEdittext().setText("n3wPass");
        form.getBinding().submitButton.performClick();

        waitFor("the change", () -> form.getActivity().isFinishing());
        assertTrue(logins().passwordIs(10001, "n3wPass"));
    }

    @Test
    public void wrongCurrentPasswordIsRefusedWithTheServersMessage() {
        PasswordFragment form = openPasswordChange();
        form.getBinding().confirmEdit.getEdittext().setText("guess");
        form.getBinding().passwordEdit.getEdittext().setText("n3wPass");
        form.getBinding().submitButton.performClick();

        waitForText(form.getActivity(), "Wrong password.");
        assertFalse(form.getActivity().isFinishing());
        assertTrue(logins().passwordIs(10001, "tellanor01"));
    }
}
