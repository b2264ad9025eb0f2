/*
 * Drives the region screens under Robolectric against a stub server that is started, signed in and
 * loaded with regions before each test. Each test opens a screen from its own start method or from
 * a web action. It lays out RecyclerViews by hand so rows exist to be found by their text. It then
 * checks the outcome in the stub's QueueModule records, in RegionRepository's stored regions, and
 * in the activity's result, finishing state or EventBus posts.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.jshare.GameFastShareTestActivity;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.models.common.AppConfig;
import cn.tellanor.models.common.bean.home.ActionCommenBean;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.speed.GameRegionAllTestActivity;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.client.mobile.speed.GameRegionSingleTestActivity;
import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.stubserver.QueueModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.awaitStarted;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.drainStarted;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.findText;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.host;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.idle;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.loadRegions;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.open;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.signIn;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.startServer;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.stopServer;
import static cn.tellanor.client.mobile.gamedetail.DetailTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The region list (choosing the account's region), the full speed test (measuring every region
 * through the client core's SpeedTest, here against its loopback test server), the fast-share test
 * and a room's single-region test.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionScreensTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
        // Regions are loaded into the stub before any screen opens, since every test here reads or
        // measures them.
        loadRegions(server);
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void chosenRegionIsToldToTheServerKeptAndReturned() throws Exception {
        drainStarted();
        GameRegionListActivity.start(host(), null);
        Intent intent = awaitStarted(GameRegionListActivity.class);
        final ActivityController<GameRegionListActivity> list = open(GameRegionListActivity.class, intent);
        RecyclerView rows = list.get().getBind().view(R.id.region_list);
        // Measured and laid out by hand so the adapter binds rows that findText can reach.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        TextView south = findText(rows, "South");
        assertNotNull(south);

        ((android.view.View) south.getParent()).performClick();
        waitFor("the choice to be accepted", () -> list.get().isFinishing());
        // The stub records accepted region ids as strings, so id 2 is compared as "2".
        assertEquals("2", server.module(QueueModule.class).acceptedRegions().get(0));
        RegionsBean chosen = RegionRepository.getInstance().getSelectedRegion();
        assertEquals(2, chosen.getId());
        // The list also returns the choice to its caller: result code REGION_SELECT_CODE, with the
        // region as the "bean" parcelable.
        assertEquals(GameInfoActivity.REGION_SELECT_CODE, shadowOf(list.get()).getResultCode());
        RegionsBean returned = shadowOf(list.get()).getResultIntent().getParcelableExtra("bean");
        assertEquals(2, returned.getId());
    }

    @Test
    public void fullTestMeasuresEveryRegionKeepsTheResultsAndChoosesTheTappedOne() throws Exception {
        drainStarted();
        GameRegionAllTestActivity.start(host());
        Intent intent = awaitStarted(GameRegionAllTestActivity.class);
        final ActivityController<GameRegionAllTestActivity> test = open(GameRegionAllTestActivity.class, intent);
        final TextView status = test.get().getBind().view(R.id.region_test_status);
        // The status text beginning with "Best region" marks the end of the whole run.
        waitFor("the test to end", () -> status.getText().toString().startsWith("Best region"));
        // Runs pending main-thread work so the stored results are written before the loop reads
        // them.
        idle();
        for (RegionsBean region : RegionRepository.getInstance().getRegionList()) {
            assertTrue(region.getName() + " measured", region.getLast_speed_test().getKbps() > 0);
        }
        // Two speed reports must have reached the stub by the end of the run.
        assertEquals(2, server.module(QueueModule.class).speedReports().size());
        // The button to test again must be enabled once the run is over.
        assertTrue(test.get().getBind().view(R.id.region_test_again).isEnabled());

        // a tapped result row chooses that region, as the region list does
        RecyclerView rows = test.get().getBind().view(R.id.region_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        ((android.view.View) findText(rows, "South").getParent()).performClick();
        waitFor("the choice to be accepted", () -> test.get().isFinishing());
        assertEquals("2", server.module(QueueModule.class).acceptedRegions().get(0));
        assertEquals(2, RegionRepository.getInstance().getSelectedRegion().getId());
    }

    /** A page's fast-share test measures the regions and ends on the best one (no fast pass configured). */
    @Test
    public void fastShareTestMeasuresTheRegionsAndEndsOnTheBest() throws Exception {
        drainStarted();
        new WebActionLauncher(host()).launch(WebActionLauncher.PAGE_JSHARE_TEST, new ActionCommenBean());
        final ActivityController<GameFastShareTestActivity> test = open(GameFastShareTestActivity.class,
                awaitStarted(GameFastShareTestActivity.class));
        // Waits for the screen to leave the testing state, then requires the finished state and
        // not some other one.
        waitFor("the test to end", () -> test.get().getBind().getState() != AppConfig.TestState.STATE_TESTING);
        assertEquals(AppConfig.TestState.STATE_FINISH, test.get().getBind().getState());
        RecyclerView rows = test.get().getBind().recyclerView;
        // The result list must hold exactly two rows.
        assertEquals(2, rows.getAdapter().getItemCount());
        for (RegionsBean region : RegionRepository.getInstance().getRegionList()) {
            assertTrue(region.getName() + " measured", region.getLast_speed_test().getKbps() > 0);
        }
    }

    /**
     * EventBus subscriber that keeps every EventMessageBuilder posted while it is registered, in
     * order.
     */
    public static class Events {
        final List<EventMessageBuilder> got = new ArrayList<>();

        @Subscribe
        public void onEvent(EventMessageBuilder event) {
            got.add(event);
        }
    }

    /** A room's region not measured yet is measured before the join; the result goes to the room list. */
    @Test
    public void roomRegionIsMeasuredAndHandedToTheRoomList() throws Exception {
        LocalRegionBean south = new LocalRegionBean();
        // The room's region is built from the stored South region, id 2.
        south.buildBean(RegionRepository.getInstance().getRegion(2));
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            drainStarted();
            GameRegionSingleTestActivity.start(host(), south, 3, null);
            final ActivityController<GameRegionSingleTestActivity> test = open(GameRegionSingleTestActivity.class,
                    awaitStarted(GameRegionSingleTestActivity.class));
            // Waits for either of the two codes; the loop below then keeps the last such event.
            waitFor("the room list told", () -> {
                for (EventMessageBuilder event : events.got) {
                    if (event.getCode() == 200017 || event.getCode() == 200030) return true;
                }
                return false;
            });
            EventMessageBuilder told = null;
            for (EventMessageBuilder event : events.got) {
                if (event.getCode() == 200017 || event.getCode() == 200030) told = event;
            }
            // The last such event must be 200017 carrying region 2 with a measured speed above
            // zero, and the test screen must be finishing.
            assertEquals(200017, told.getCode());
            assertEquals(2, ((RegionsBean) told.getData()).getId());
            assertTrue(((LocalRegionBean) told.getData()).getKbps() > 0);
            assertTrue(test.get().isFinishing());
        } finally {
            // Unregistered in finally so the subscriber stops collecting even when an assertion
            // fails.
            EventBus.getDefault().unregister(events);
        }
    }
}
