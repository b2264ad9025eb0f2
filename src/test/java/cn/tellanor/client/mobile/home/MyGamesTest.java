/*
 * Checks the main screen's game tab against the stub server. setUp starts the server, signs in,
 * opens MainActivity and switches to tab 2. The first test waits for the account's games and
 * checks both the shown names and the mygames request. The second test collects game 201 through
 * ApiRequests, opens the tab's second page and waits for that game. It then calls cancelCollect(0)
 * and checks that the row goes away and that the server no longer has the game collected.
 */
package cn.tellanor.client.mobile.home;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.DetailModule;
import cn.tellanor.stubserver.StubServer;
import app.net.BaseResponse;
import app.net.NetCallback;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The game tab of the main screen: the account's games, and its collected games with uncollect.
 */
@RunWith(RobolectricTestRunner.class)
public class MyGamesTest {
    private StubServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        idle();
        main.get().mainController.selectTab(2);
        // Runs the main looper so the tab switch is carried out before any test starts polling.
        idle();
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        stopServer();
    }

    @Test
    public void myGamesListsTheAccountsGames() throws Exception {
        waitFor("my games", () -> {
            MyGameListFragment games = fragment(main.get(), MyGameListFragment.class);
            // Asks for at least two games, since the test only needs "Sky Drift" among them.
            return games != null && games.adapter != null && games.adapter.getListSize() >= 2;
        });
        layOut(main.get());
        assertNotNull(findText(main.get().getWindow().getDecorView(), "Sky Drift"));
        // The request names its module, action and category (they were sent under empty keys).
        ApiRequest request = requests(server, "GameList", "mygames").get(0);
        assertEquals("8", request.str("cat"));
    }

    @Test
    public void uncollectTakesTheGameOffTheCollection() throws Exception {
        // A one-element array, so the anonymous callback can set a value the lambda below can
        // read.
        final boolean[] collected = new boolean[1];
        // Collects the game before the collection page is opened, so that page's load already
        // includes it.
        ApiRequests.getInstance().collectGame(app(), 201, new NetCallback<BaseResponse>() {
            @Override
            public void onData(BaseResponse data) {
                // A ret of 0 counts as success; any other value leaves the flag false, and waitFor
                // then times out.
                collected[0] = data.getRet() == 0;
            }
        });
        waitFor("the collect answer", () -> collected[0]);
        HomeParentGameFragment parent = fragment(main.get(), HomeParentGameFragment.class);
        // Polls until both the fragment and its binding exist, because the tabs are reached
        // through the binding.
        waitFor("the tabs", () -> fragment(main.get(), HomeParentGameFragment.class) != null
                && fragment(main.get(), HomeParentGameFragment.class).getBinding() != null);
        parent = fragment(main.get(), HomeParentGameFragment.class);
        // Index 1 is the collection page of the game tab.
        parent.getBinding().tabs.setCurrentItem(1);
        waitFor("the collected game", () -> {
            MyCollectFragment collect = fragment(main.get(), MyCollectFragment.class);
            // Expects exactly one game, the one collected above.
            return collect != null && collect.adapter != null && collect.adapter.size() == 1;
        });
        MyCollectFragment collect = fragment(main.get(), MyCollectFragment.class);
        assertEquals("Sky Drift", collect.adapter.get(0).getGame_name());
        // What the row's swipe menu item does.
        collect.cancelCollect(0);
        waitFor("the row to go", () -> collect.adapter.size() == 0);
        // Checks the server's record for this account and game 201, not only the list on screen.
        assertFalse(server.module(DetailModule.class).isCollected(ACCOUNT, 201));
    }
}
