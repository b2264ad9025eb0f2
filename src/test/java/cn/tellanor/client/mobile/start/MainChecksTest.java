/*
 * Drives the main screen's start-up checks end to end through StartDriver. Each test seeds the
 * StubServer modules, stores an account, and launches until MainActivity is in front, then clicks
 * through the dialogs that appear. Order is proven by counting the requests the server recorded by
 * action, such as checkin and get_main_advert, at each moment a dialog is showing. Dialogs are
 * found among those Robolectric recorded as shown, either by type or by a text they display, and
 * clicks go through their decor views.
 */
package cn.tellanor.client.mobile.start;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.home.AdDialog;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.MainModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The checks the main screen runs in turn once it opens: the bind-account tip comes first and the
 * others wait for it; the main ads show one after another, and the daily sign-in follows the last.
 */
@RunWith(RobolectricTestRunner.class)
public class MainChecksTest {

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
    public void theMainAdsShowOneAfterAnotherBeforeTheDailySignIn() {
        MainModule main = driver.server().module(MainModule.class);
        // Two ads are queued on the server, and the app is expected to show them one at a time in
        // this order.
        main.addMainAd(ad(1));
        main.addMainAd(ad(2));
        openMainScreen("10001");

        AdDialog first = shown(AdDialog.class);
        assertNotNull("first ad", first);
        // checkin must wait while any ad is open; the count covers every request the server has
        // received since it started.
        assertEquals(0, count("checkin"));
        StartDriver.click(first.getWindow().getDecorView(), R.id.ad_close_img);
        // Gives the app up to 5 s of simulated time to react, returning once 1 s passes with no
        // new request and no new screen.
        driver.run(5000, 1000);

        AdDialog second = shown(AdDialog.class);
        assertNotNull("second ad", second);
        // A different instance shows that the second ad is its own dialog, not the first one left
        // open.
        assertNotSame(first, second);
        assertEquals(0, count("checkin"));
        StartDriver.click(second.getWindow().getDecorView(), R.id.ad_close_img);
        driver.run(5000, 1000);

        assertNull(shown(AdDialog.class));
        // The daily sign-in is requested only after the last ad closes, and exactly once.
        assertEquals(1, count("checkin"));
    }

    @Test
    public void aVisitorIsAskedToBindBeforeTheOtherChecks() {
        // Account 10002 has no token on the server, so storeAccount logs it in on this device as
        // the visitor account.
        openMainScreen("10002");

        Dialog tip = shownWith("This visitor account has no phone number yet. Bind one so you can log in on other devices.");
        assertNotNull("bind tip", tip);
        // While the bind tip is open, neither the ads nor the sign-in have been requested.
        assertEquals(0, count("get_main_advert"));
        assertEquals(0, count("checkin"));

        StartDriver.click(tip.getWindow().getDecorView(), R.id.cancel_btn);
        driver.run(5000, 1000);

        // Cancelling the tip releases the waiting checks: one ad request and one sign-in.
        assertEquals(1, count("get_main_advert"));
        assertEquals(1, count("checkin"));
    }

    @Test
    public void aBrokenRunIsOfferedForRenewalAndConfirmingPaysForIt() {
        MainModule main = driver.server().module(MainModule.class);
        main.setToday("2020-01-05");
        // A 3-day run whose last check-in lies days before the server's today makes the app offer
        // a paid renewal instead of a plain sign-in.
        main.setLastCheckIn(10001, "2020-01-01", 3);
        openMainScreen("10001");

        Dialog renew = shownWith("Your 3-day run was broken. Renew it for 50 gold.");
        assertNotNull("renew dialog", renew);
        assertEquals(0, count("checkin"));
        StartDriver.click(renew.getWindow().getDecorView(), R.id.sign_in_button);
        driver.run(5000, 1000);

        assertEquals(1, count("checkin"));
        // Gold is read from the server's own account profile, so it reflects what the server
        // charged, not what the app displays.
        assertEquals(70, driver.server().module(AccountModule.class).account(10001).profile.get("gold").getAsInt());
    }

    /** A check-in the server refuses (signed in today elsewhere) leaves the main screen running. */
    @Test
    public void aRefusedCheckInLeavesTheMainScreenRunning() {
        MainModule main = driver.server().module(MainModule.class);
        main.setToday("2020-01-05");
        main.setLastCheckIn(10001, "2020-01-01", 3);
        openMainScreen("10001");

        Dialog renew = shownWith("Your 3-day run was broken. Renew it for 50 gold.");
        assertNotNull("renew dialog", renew);
        // This is rewritten after the dialog opened, so the check-in the click sends finds the
        // account already signed in today and is refused.
        main.setLastCheckIn(10001, "2020-01-05", 1);
        StartDriver.click(renew.getWindow().getDecorView(), R.id.sign_in_button);
        Activity front = driver.run(5000, 1000);

        assertEquals(1, count("checkin"));
        assertTrue(front instanceof MainActivity);
    }

    /** Starts the app with the account stored; the main screen comes to the front. */
    private void openMainScreen(String account) {
        driver.storeAccount(account);
        driver.launch();
        Activity front = driver.run(20000, 3000);
        // On failure, the message lists every request the server received, to show where the start
        // stopped.
        assertTrue("in front: " + front + " after " + driver.server().requests(), front instanceof MainActivity);
    }

    private static JsonObject ad(int id) {
        JsonObject ad = new JsonObject();
        ad.addProperty("id", id);
        ad.addProperty("action", 0);
        ad.addProperty("advert_img", "");
        ad.addProperty("is_compulsion", 0);
        return ad;
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // Closed dialogs stay in Robolectric's list, hence the isShowing test; the first showing
        // match in recorded order is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    private static Dialog shownWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Matches one whole trimmed text of a visible TextView, not a substring of a longer
            // text.
            if (dialog.isShowing() && StartDriver.texts(dialog.getWindow().getDecorView()).contains(text)) {
                return dialog;
            }
        }
        return null;
    }

    private int count(String action) {
        int n = 0;
        for (ApiRequest request : driver.server().requests()) {
            // Counts recorded requests whose action field equals the name; the count is cumulative
            // over the whole test.
            if (action.equals(request.a())) {
                n++;
            }
        }
        return n;
    }
}
