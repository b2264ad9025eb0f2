/*
 * Runs MainActivity under Robolectric against a stub server that setUp starts and signs into
 * before every test, then checks what the home tab builds from the server's answers. The server
 * field is shared by setUp, the tests and tearDown, and so is the activity controller. A test that
 * needs other answers registers its handler before it builds the activity. tearDown destroys the
 * activity if a test left it open, then stops the server. homeFragment finds the tab's fragment
 * each time it is called, so polled conditions see it once it has been attached.
 */
package cn.tellanor.client.mobile.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.videocenter.VideoCenterActivity;
import cn.tellanor.client.mobile.videohelper.VideoTabFragment;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.home.ContentTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The home tab of the main screen: its tab groups come from the server, the first tab shows the
 * tab's modules, and the float ad of a tab opens its target.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Handlers registered on it with on(...) before the activity is built answer the app's first
     * request for that call.
     */
    private StubServer server;
    /**
     * Null until a test builds the activity; tests that destroy it themselves set it back to null
     * so tearDown does not run the lifecycle a second time.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Signing in needs the server that was just started, so these two steps keep this order.
        signIn(server);
    }

    @After
    public void tearDown() {
        // Only a controller still held is paused, stopped and destroyed, in that lifecycle order.
        if (main != null) {
            main.pause().stop().destroy();
        }
        stopServer();
    }

    /**
     * Scans the support fragment manager's current fragments and returns the first HomeFragment,
     * or null before one is attached; callers test for null before reading its fields.
     */
    HomeFragment homeFragment() {
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsServerTabsAndModules() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        // A non-null groupTabs is taken as the sign that the tab-group answer has been applied.
        waitFor("the home tab groups", () -> homeFragment() != null && homeFragment().groupTabs != null);
        // Two group pages are expected from the stub server's default tab groups.
        assertEquals(2, homeFragment().getBinding().viewPager.getFragments().size());
        waitFor("the first tab's modules", () -> {
            // Each poll lays the screen out again, so that rows bound since the last poll are laid
            // out before findText searches.
            layOut(main.get());
            return findText(main.get().getWindow().getDecorView(), "New games") != null;
        });
        assertNotNull(findText(main.get().getWindow().getDecorView(), "Iron Keep"));
        // The first get_tab_group request must have asked for the "home" type.
        assertEquals("home", requests(server, "tabs", "get_tab_group").get(0).str("type"));
    }

    /** A tap on a module row opens what its action names (action page 1: the game's page). */
    @Test
    public void moduleRowOpensItsTarget() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        waitFor("the first tab's modules", () -> {
            layOut(main.get());
            return findText(main.get().getWindow().getDecorView(), "Iron Keep") != null;
        });
        // Clears starts recorded so far, so that awaitStarted below can only be met by the start
        // the tap causes.
        drainStarted();
        clickUp(findText(main.get().getWindow().getDecorView(), "Iron Keep"));
        Intent detail = awaitStarted(GameInfoActivity.class);
        assertNotNull(detail);
    }

    /**
     * A tab asked for before the tab groups came (as a page of the discover tab or a link asks)
     * is shown once they are there.
     */
    @Test
    public void tabAskedForBeforeTheTabsCameIsShownAfterwards() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        waitFor("the home fragment", () -> homeFragment() != null && homeFragment().isViewCreated());
        // Tab 13 is asked for while groupTabs may still be null; the asserts below expect pager
        // item 1 and tabId -1, so the pending request is used and then cleared.
        homeFragment().selectTab(13);
        waitFor("the home tab groups", () -> homeFragment().groupTabs != null);
        // Runs the queued main-thread work, so the selection applied after the groups arrive has
        // run before the asserts.
        idle();
        assertEquals(1, homeFragment().getBinding().viewPager.getCurrentItem());
        assertEquals(-1, homeFragment().tabId);
    }

    /** A shown float ad (R.id.base_float_ad) that takes clicks, under root (null when none). */
    private static View floatAd(View root) {
        // All three must hold: a view with this id that is hidden or has no click listener is
        // passed over and the search goes on.
        if (root.getId() == cn.tellanor.client.mobile.R.id.base_float_ad && root.isShown() && root.hasOnClickListeners()) {
            return root;
        }
        // Depth first, children in index order; the first match wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = floatAd(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void floatAdOfTheTabOpensItsTarget() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        waitFor("the float ad", () -> {
            layOut(main.get());
            return floatAd(main.get().getWindow().getDecorView()) != null;
        });
        drainStarted();
        // performClick is enough because floatAd only returns a view that has a click listener.
        floatAd(main.get().getWindow().getDecorView()).performClick();
        awaitStarted(VideoCenterActivity.class);
    }

    /** A video-center tab whose action names the type with an empty value still gets its video page. */
    @Test
    public void videoTabWithAnEmptyTypeStillGetsItsVideoPage() throws Exception {
        // One group with one tab of type 2 and no modules; the action_url's last parameter, type,
        // has an empty value.
        server.on("tabs", "get_tab_group", request -> {
            JsonObject body = new JsonObject();
            body.add("asher_banner_tabs", JsonParser.parseString("[{\"group_name\":\"Videos\",\"tabs\":[{\"tab_id\":\"32\","
                    + "\"tab_name\":\"Videos\",\"type\":2,\"action_url\":\"m=video&a=share_video_center&type=\",\"module_list\":[]}]}]"));
            return body;
        });
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        waitFor("the home tab groups", () -> homeFragment() != null && homeFragment().groupTabs != null);
        idle();
        // The cast holds because each page of the home pager is a group's
        // HomeSubViewPagerFragment.
        HomeSubViewPagerFragment group = (HomeSubViewPagerFragment) homeFragment().getBinding().viewPager.getFragments().get(0);
        // The group's binding is null until its view exists, so it is checked before its pager is
        // read.
        waitFor("the group's pages", () -> group.getBinding() != null && !group.getBinding().pager.getFragments().isEmpty());
        assertTrue(group.getBinding().pager.getFragments().get(0) instanceof VideoTabFragment);
    }

    /** A closed main screen leaves none of its tabs' listeners (home, me) on the shared user state. */
    @Test
    public void aClosedMainScreenLeavesNoListenerOnTheUserState() throws Exception {
        // The count is taken first because the singleton may already hold listeners from other
        // code; only the difference is checked.
        final int before = WholeUserState.getInstance().listeners.size();
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        idle();
        // Tab 4 opens the me tab, so it registers too; with the home tab that makes before + 2.
        main.get().mainController.selectTab(4);
        waitFor("the home and me tabs", () -> WholeUserState.getInstance().listeners.size() == before + 2);
        main.pause().stop().destroy();
        main = null;
        assertEquals(before, WholeUserState.getInstance().listeners.size());
    }

    /** A tab's page that fails only after the main screen has closed is dropped without a crash. */
    @Test
    public void aTabPageFailingAfterTheScreenClosedIsIgnored() throws Exception {
        // Holds the server's handler until the screen has closed, so the failure reaches the app
        // afterwards.
        final CountDownLatch closed = new CountDownLatch(1);
        server.on("tabs", "get_info_by_tab_id", request -> {
            try {
                // Waits at most 10 seconds; on timeout the handler still goes on to throw.
                closed.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Puts the interrupt flag back, since catching the exception clears it.
                Thread.currentThread().interrupt();
            }
            throw new IllegalStateException("connection dropped");
        });
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        // Once the request is recorded, the handler is parked in await, so the page's answer is
        // still pending.
        waitFor("the tab's page request", () -> !requests(server, "tabs", "get_info_by_tab_id").isEmpty());
        main.pause().stop().destroy();
        main = null;
        // Released only after destroy, so the failure arrives at a closed screen.
        closed.countDown();
        // About 60 rounds of idle plus a 50 ms sleep, about 3 seconds in all; the test passes if
        // no round throws.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
    }
}
