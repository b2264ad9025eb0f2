/*
 * Drives the Steam lease price list screen against the stub server. setUp signs in and opens the
 * screen with game 201 as its "data" extra. The test waits for the account row to appear, taps it,
 * then presses the bind view's cancelButton. It then waits for two things: the stub server to
 * record "st-1" as the bound account for this account and game, and the screen to finish with
 * RESULT_OK. tearDown ends the screen before the server stops.
 */
package cn.tellanor.client.mobile.home;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.steam.SteamPriceListActivity;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.stubserver.ContentModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Steam lease accounts of a game: the server's list, and binding the chosen free account.
 */
@RunWith(RobolectricTestRunner.class)
public class SteamLeaseTest {
    private StubServer server;
    private ActivityController<SteamPriceListActivity> page;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
        // The game is parsed from JSON so it uses the server's field names; its game_id 201 must
        // match the game that steamBind is asked about below.
        GameBean game = new Gson().fromJson("{\"game_id\":201,\"game_name\":\"Sky Drift\",\"expired\":0}", GameBean.class);
        Intent intent = new Intent(app(), SteamPriceListActivity.class);
        intent.putExtra("data", game);
        page = open(SteamPriceListActivity.class, intent);
    }

    @After
    public void tearDown() {
        // The controller must pass through pause and stop before destroy, and this happens while
        // the server still runs.
        page.pause().stop().destroy();
        stopServer();
    }

    @Test
    public void bindTheChosenFreeAccount() throws Exception {
        waitFor("the lease accounts", () -> {
            layOut(page.get());
            // The screen is laid out again on every poll, because the list may only fill after the
            // server's answer arrives.
            return findText(page.get().getWindow().getDecorView(), "Steam account A (30 days)") != null;
        });
        clickUp(findText(page.get().getWindow().getDecorView(), "Steam account A (30 days)"));
        page.get().getBind().cancelButton.performClick();
        // The bind is checked on the server side: the account id recorded for this account and
        // game 201 must be the id behind row "Steam account A".
        waitFor("the bind", () -> "st-1".equals(server.module(ContentModule.class).steamBind(ACCOUNT, 201)));
        waitFor("the page to close", () -> page.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowResult());
    }

    /**
     * Activity exposes no public getter for the code given to setResult, so it is read from
     * Robolectric's shadow.
     */
    private int shadowResult() {
        return org.robolectric.Shadows.shadowOf(page.get()).getResultCode();
    }
}
