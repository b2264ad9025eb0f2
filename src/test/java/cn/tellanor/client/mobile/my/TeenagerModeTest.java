/*
 * Reaches the teenager mode screen through the tab's settings and drives its toggle, which opens a
 * password screen whose code input type fills one digit at a time. After a password screen closes,
 * reopen backs out of the mode screen and starts it again, so its status text is read fresh. The
 * stub's teenager record for ANN confirms the stored state. The second test turns the mode on,
 * backs out to the tab and clears the driver's list of started screens. It then checks that the
 * VIP button shows the tab's tip dialog and starts no screen.
 */
package cn.tellanor.client.mobile.my;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.my.teenagermode.InputPwdActivity;
import cn.tellanor.client.mobile.my.teenagermode.TeenagerModeActivity;
import cn.tellanor.client.mobile.setting.SettingActivity;
import cn.tellanor.client.mobile.setting.SettingHomeFragment;
import cn.tellanor.client.mobile.widget.VerificationCodeInput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Teenager mode from the "my" tab's settings: turned on with a new password, then off again with
 * it (a wrong one is refused); while it is on, the tab's purchases are blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest extends MyTestSupport {

    /**
     * Puts one character into each box requestEditFocus(i) returns. For example, 1234 fills boxes
     * 0 to 3 with 1, 2, 3 and 4.
     */
    static void type(VerificationCodeInput input, String code) {
        for (int i = 0; i < code.length(); i++) {
            input.requestEditFocus(i).setText(String.valueOf(code.charAt(i)));
        }
    }

    private TeenagerModeActivity openTeenagerMode() {
        tab.getBinding().menuInclude.settingItem.getRoot().performClick();
        SettingActivity settings = front(SettingActivity.class);
        find(settings, SettingHomeFragment.class).getBinding().settingitemTeenagerMode.performClick();
        return front(TeenagerModeActivity.class);
    }

    /** The password screen has closed; the mode screen shown anew reads the stored state. */
    private TeenagerModeActivity reopen() {
        // The old instance is backed out first, so front() afterwards returns the new one that
        // start(main) launched rather than the stale screen.
        back(front(TeenagerModeActivity.class));
        TeenagerModeActivity.start(main);
        return front(TeenagerModeActivity.class);
    }

    @Test
    public void turnedOnWithAPasswordAndOffAgain() {
        TeenagerModeActivity mode = openTeenagerMode();
        mode.getBind().toggleButton.performClick();
        InputPwdActivity setPassword = front(InputPwdActivity.class);
        type(setPassword.getBind().codeInput, "1234");
        mode = reopen();

        assertTrue(my().teenager(ANN).open);
        assertEquals(main.getString(R.string.teenager_mode_opened), mode.getBind().statusText.getText().toString());

        mode.getBind().toggleButton.performClick();
        InputPwdActivity enterPassword = front(InputPwdActivity.class);
        // A wrong code of full length fills every box. settle lets whatever that entry started
        // finish before the state is checked.
        type(enterPassword.getBind().codeInput, "9999");
        settle();
        assertTrue("a wrong password leaves it on", my().teenager(ANN).open);
        // setText replaces each box's digit, so the input now holds the password that was set, and
        // the mode turns off.
        type(enterPassword.getBind().codeInput, "1234");
        mode = reopen();

        assertFalse(my().teenager(ANN).open);
        assertEquals(main.getString(R.string.teenager_mode_closed), mode.getBind().statusText.getText().toString());
    }

    @Test
    public void whileOnTheTabsPurchasesAreBlocked() {
        TeenagerModeActivity mode = openTeenagerMode();
        mode.getBind().toggleButton.performClick();
        type(front(InputPwdActivity.class).getBind().codeInput, "1234");
        back(front(TeenagerModeActivity.class));
        back(front(SettingActivity.class));
        // With the list cleared, any screen the VIP tap starts would be its only entry, so an
        // empty list proves nothing was opened.
        driver.screens().clear();

        tab.getBinding().nickInclude.vipButton.performClick();
        settle();

        // tipDialog is read straight from the tab. A null or hidden dialog means the
        // blocked-purchase warning was not raised.
        assertTrue(tab.tipDialog != null && tab.tipDialog.isShowing());
        assertTrue("no purchase page: " + driver.screens(), driver.screens().isEmpty());
    }
}
