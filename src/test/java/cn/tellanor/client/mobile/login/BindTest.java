package cn.tellanor.client.mobile.login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.bind.BindActivity;
import cn.tellanor.client.mobile.bind.BindChooseFragment;
import cn.tellanor.client.mobile.binding.BindChooseBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Binding: a phone login on a device whose trial (visitor) account is in use asks which account
 * to keep; the one chosen is logged in with the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class BindTest extends LoginTestBase {

    @Test
    public void phoneLoginOnATrialDeviceKeepsTheChosenAccount() {
        deviceIs("device-10002");
        LoginActivity login = openLoginScreen();
        NoSimLoginFragment page = fragment(login, NoSimLoginFragment.class);
        page.getBinding().phoneInput.getEdittext().setText("13800000001");
        page.getBinding().submitButton.performClick();
        InputCodeFragment codePage = fragment(login, InputCodeFragment.class);
        type(codePage.getBinding().codeInput, logins().codeSentTo("13800000001"));

        BindActivity bind = follow(BindActivity.class);
        BindChooseFragment choose = fragment(bind, BindChooseFragment.class);
        BindChooseBinding binding = choose.getBinding();
        binding.actionButton.performClick();

        assertStarted(MainActivity.class);
        assertTrue(loggedInAs(10001));
        assertEquals("13800000001", storedUser().getBind_phone());
        assertTrue(bind.isFinishing());
        assertTrue(login.isFinishing());
    }
}
