package cn.tellanor.client.mobile.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.MainActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Sign-in with the phone and the SMS code the server sent, on the login screen the start opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest extends LoginTestBase {

    private InputCodeFragment askCode(LoginActivity login, String phone) {
        NoSimLoginFragment page = fragment(login, NoSimLoginFragment.class);
        page.getBinding().phoneInput.getEdittext().setText(phone);
        page.getBinding().submitButton.performClick();
        return fragment(login, InputCodeFragment.class);
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        LoginActivity login = openLoginScreen();
        InputCodeFragment codePage = askCode(login, "13800000001");
        String code = logins().codeSentTo("13800000001");
        assertNotNull(code);

        type(codePage.getBinding().codeInput, code);

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10001));
    }

    @Test
    public void wrongSmsCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = openLoginScreen();
        InputCodeFragment codePage = askCode(login, "13800000001");
        String code = logins().codeSentTo("13800000001");
        String wrong = code.equals("0000") ? "1111" : "0000";

        type(codePage.getBinding().codeInput, wrong);

        waitForText(login, "Wrong verification code.");
        assertFalse(drainStarted().contains(MainActivity.class.getName()));
        assertTrue(storedUser() == null || storedUser().getId() == 0);
    }
}
