/*
 * Exercises the branches of the start chain through StartDriver. Each test seeds StartModule or
 * AccountModule before launch and judges the outcome by the screen in front, the dialog showing,
 * and how many requests of an action the server logged. Launches within one test share one driver
 * and server, so the request counts add up across them.
 */
package cn.tellanor.client.mobile.start;

import android.app.Activity;
import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.init.PrivacyDialog;
import cn.tellanor.client.mobile.init.UpdateDialog;
import cn.tellanor.client.mobile.login.LoginActivity;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.StartModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The branches of the start chain: the version check (an update that must be taken stops the
 * start, one that may wait does not), a stored token the server no longer knows, and the privacy
 * step (declining closes the app; once accepted it is not asked again).
 */
@RunWith(RobolectricTestRunner.class)
public class StartBranchesTest {

    private StartDriver driver;

    @Before
    public void setUp() throws IOException {
        driver = StartDriver.withServer();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void aMandatoryUpdateStopsTheStartAndAnOptionalOneDoesNot() {
        // The last argument 2 publishes an update the start cannot pass, so get_device_info never
        // goes out.
        driver.server().module(StartModule.class).publishVersion(2, "Tellanor 2.0", 2);
        driver.storeAccount("10001");
        driver.launch();
        driver.run(10000, 3000);
        assertTrue(StartDriver.shownDialog() instanceof UpdateDialog);
        assertEquals(0, count("get_device_info"));

        // Republished with 1, the old dialog is dismissed and a relaunch proceeds; because the
        // count is cumulative, 1 means only the second launch reached device info.
        driver.server().module(StartModule.class).publishVersion(2, "Tellanor 2.0", 1);
        StartDriver.shownDialog().dismiss();
        driver.launch();
        driver.run(10000, 3000);
        assertEquals(1, count("get_device_info"));
    }

    @Test
    public void aStoredTokenTheServerNoLongerKnowsLeadsToTheLoginScreen() {
        AccountModule accounts = driver.server().module(AccountModule.class);
        // The login is stored first and the token revoked afterwards, so the app starts holding a
        // token the server rejects.
        driver.storeLogin(accounts.account(10001), "token-10001");
        accounts.revokeTokens(10001);
        driver.launch();

        Activity front = driver.run(20000, 4000);

        assertTrue("in front: " + front, front instanceof LoginActivity);
        // The stale token is sent in exactly one login request before the login screen takes over.
        assertEquals(1, count("login"));
    }

    @Test
    public void declinedPrivacyClosesTheAppAndAcceptedPrivacyIsNotAskedAgain() {
        Activity first = driver.launch();
        driver.run(10000, 3000);
        // With no account stored, the first dialog is the privacy step, and cancelling it finishes
        // the launcher activity.
        StartDriver.click(StartDriver.shownDialog().getWindow().getDecorView(), R.id.cancel_layout);
        assertTrue(first.isFinishing());

        // Declining is not remembered, so a second launch asks again.
        driver.launch();
        driver.run(10000, 3000);
        Dialog privacy = StartDriver.shownDialog();
        assertTrue(privacy instanceof PrivacyDialog);
        StartDriver.click(privacy.getWindow().getDecorView(), R.id.ok_btn);
        driver.run(20000, 4000);

        // On the third launch after accepting, no privacy dialog shows, and with no stored account
        // the login screen comes to the front.
        driver.launch();
        Activity front = driver.run(20000, 4000);
        assertFalse(StartDriver.shownDialog() instanceof PrivacyDialog);
        assertTrue("in front: " + front, front instanceof LoginActivity);
    }

    private int count(String action) {
        int n = 0;
        for (ApiRequest request : driver.server().requests()) {
            if (action.equals(request.a())) {
                n++;
            }
        }
        return n;
    }
}
