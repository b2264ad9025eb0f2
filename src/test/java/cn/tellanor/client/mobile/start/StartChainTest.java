/*
 * Runs the whole start through StartDriver, from the launcher activity to the first real screen,
 * in both directions the stored login allows. With account 10001 stored it ends on MainActivity,
 * and with nothing stored it passes the privacy dialog and ends on LoginActivity.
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
import java.util.Arrays;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.init.PrivacyDialog;
import cn.tellanor.client.mobile.login.LoginActivity;
import cn.tellanor.stubserver.ApiRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The two ends of the start, from the Application and the launcher activity with the server
 * stand-in: a logged-in account reaches the main screen with its tabs; a new device goes through
 * the privacy step to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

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
    public void aLoggedInAccountReachesTheMainScreenWithItsTabs() {
        driver.storeAccount("10001");
        driver.launch();

        // Allows up to 20 s of simulated time, ending once 4 s pass with no new screen and no
        // request.
        Activity front = driver.run(20000, 4000);

        assertTrue("in front: " + front, front instanceof MainActivity);
        MainActivity main = (MainActivity) front;
        // Tab labels are read in view-tree order from the bound tab layout, so their order is
        // checked as well as their content.
        assertEquals(Arrays.asList("Home", "Categories", "Games", "Discover", "Me"),
                StartDriver.texts(main.getBind().tabLayout));
        // Proves the stored token was actually sent to the server in a login request.
        assertTrue(loggedInWith("token-10001"));
    }

    @Test
    public void aNewDeviceGoesThroughThePrivacyStepToTheLoginScreen() {
        driver.launch();
        driver.run(10000, 3000);
        Dialog privacy = StartDriver.shownDialog();
        assertTrue("dialog: " + privacy, privacy instanceof PrivacyDialog);

        StartDriver.click(privacy.getWindow().getDecorView(), R.id.ok_btn);
        Activity front = driver.run(20000, 4000);

        assertTrue("in front: " + front, front instanceof LoginActivity);
    }

    /**
     * True when any recorded login request carried exactly that token in its logintoken field.
     */
    private boolean loggedInWith(String token) {
        for (ApiRequest request : driver.server().requests()) {
            if ("login".equals(request.a()) && token.equals(request.str("logintoken"))) {
                return true;
            }
        }
        return false;
    }
}
