/*
 * Resets account 10001's password through the recovery flow. registerButton on the password login
 * opens RegisterActivity with FindPwdFragment, where the phone is entered; RegisterFragment then
 * takes the SMS code and the new password. Success means the activity finishes and the stub server
 * accepts only the new password.
 */
package cn.tellanor.client.mobile.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.register.FindPwdFragment;
import cn.tellanor.client.mobile.register.RegisterActivity;
import cn.tellanor.client.mobile.register.RegisterFragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Recovery: from the password login, a code to the account's phone sets a new password.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryTest extends LoginTestBase {

    @Test
    public void codeToThePhoneSetsANewPassword() {
        LoginActivity login = openLoginScreen();
        // On the password page, registerButton is what starts RegisterActivity for recovery.
        openPasswordLogin(login).getBinding().registerButton.performClick();
        RegisterActivity register = follow(RegisterActivity.class);
        FindPwdFragment account = fragment(register, FindPwdFragment.class);
        account.getBinding().accountLayout.getEdittext().setText("13800000001");
        account.getBinding().loginBtn.performClick();

        RegisterFragment newPassword = fragment(register, RegisterFragment.class);
        // The code is read from the server's record for that phone; codeLayout takes it and
        // pwdLayout takes the new password.
        newPassword.getBinding().codeLayout.getEdittext().setText(logins().codeSentTo("13800000001"));
        newPassword.getBinding().pwdLayout.getEdittext().setText("n3wPass");
        newPassword.getBinding().registerBtn.performClick();

        waitFor("the password to be reset", register::isFinishing);
        assertTrue(logins().passwordIs(10001, "n3wPass"));
        // The old password must no longer work, which shows the reset replaced it rather than
        // adding one.
        assertFalse(logins().passwordIs(10001, "tellanor01"));
    }
}
