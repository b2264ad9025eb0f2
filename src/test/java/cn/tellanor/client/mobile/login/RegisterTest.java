/*
 * Drives a WeChat sign-in for an identity the server has no account for through the registration
 * screens. It then checks that the new account is stored and logged in, and that it holds the
 * typed phone and password. It also checks that a second WeChat authorization with the same union
 * value signs in to that account. logins() sets up the server's WeChat answers and reads the SMS
 * code it sent. launch and follow move from one started screen to the next, and storedUser reads
 * the user saved on the device.
 */
package cn.tellanor.client.mobile.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.register.FindPwdFragment;
import cn.tellanor.client.mobile.register.RegisterActivity;
import cn.tellanor.client.mobile.register.RegisterFragment;
import cn.tellanor.client.mobile.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Registration: a WeChat sign-in no account uses yet (-120) leads to the registration steps
 * (phone, code, password); the new account is logged in and keeps the WeChat identity.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends LoginTestBase {

    @Test
    public void unregisteredWechatSignInRegistersANewAccount() {
        // Registers the code and union value first, so the answer launched below is one the server
        // can exchange; the union value is what later ties the second sign-in to the same account.
        logins().wechatAuthorized("wx-code-new", "wx-union-new");
        openLoginScreen();

        launch(WXEntryActivity.class, OtherSignInTest.wechatSignInAnswer(app, "wx-code-new"));
        // Tears down the entry screen if it has already finished, before following the screen it
        // started.
        destroyIfFinishing();
        RegisterActivity register = follow(RegisterActivity.class);
        FindPwdFragment phone = fragment(register, FindPwdFragment.class);
        phone.getBinding().accountLayout.getEdittext().setText("13800000009");
        phone.getBinding().loginBtn.performClick();
        RegisterFragment form = fragment(register, RegisterFragment.class);
        // The code is read back from what the server recorded as sent to that number, so the test
        // never fixes its value.
        form.getBinding().codeLayout.getEdittext().setText(logins().codeSentTo("13800000009"));
        form.getBinding().pwdLayout.getEdittext().setText("n3wPass");
        form.getBinding().registerBtn.performClick();

        assertStarted(MainActivity.class);
        int id = storedUser().getId();
        // An id other than 10001 proves a fresh account was made rather than the existing one
        // reused.
        assertNotEquals(10001, id);
        assertTrue(loggedInAs(id));
        assertEquals("13800000009", storedUser().getBind_phone());
        assertTrue(logins().passwordIs(id, "n3wPass"));

        // The WeChat identity now signs in to the new account.
        logins().wechatAuthorized("wx-code-again", "wx-union-new");
        // A new code with the old union value stands for the same WeChat identity signing in
        // again.
        launch(WXEntryActivity.class, OtherSignInTest.wechatSignInAnswer(app, "wx-code-again"));
        destroyIfFinishing();
        // Success is seen on the server: the new account holds more than one token once this
        // second sign-in is done.
        waitFor("the WeChat login", () -> accounts().account(id).tokens.size() > 1);
    }
}
