/*
 * Robolectric tests that drive the step-queue screens against the stub server and the client
 * core's lobby, whose queue moves as the main looper's clock advances. setUp starts the server,
 * signs in account 10001 and saves a two-region list, with region 1 selected, into the region
 * repository. Each test opens a plain host activity, starts a queue screen from it, and rebuilds
 * that screen from the intent it fired. The tests then watch the lobby through queuedRegion and
 * runningGames, either idling the looper (waitFor) or running its clock (runUntil). tearDown
 * resets the per-VM float and region singletons and stops the server, so each test starts from the
 * same state.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.speed.GameRegionAllTestActivity;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.game.RegionsBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;
import cn.tellanor.stubserver.StubServer;

import app.data.AppSettings;

import static cn.tellanor.client.mobile.queue.QueueControllerTest.floatPlace;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.app;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.awaitStarted;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.clickDialogButton;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.findText;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.idle;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.open;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.queueRequest;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.queuedRegion;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.runUntil;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.runningGames;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.signIn;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.startServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.stopServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The step queue (GameQueueStepNormalActivity on GameQueueStepActivity): the place and the total
 * of the queue in the current region, changing the region, and leaving; the exclusive queue of a
 * game's own region (GameQueueStepExclusiveActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class GameQueueStepTest {
    /**
     * Held for the length of one test; setUp needs it to sign the account in.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Must come before signIn, which reads this server's account module and initialises the
        // core against the channel that startServer sets.
        server = startServer();
        signIn(server, 10001);
        // Both regions have status "1" and only region 1 is selected, so a queue in the current
        // region reports 1 and a pick of region 2 shows up as 2 in queuedRegion.
        GameRegionListBean regions = new Gson().fromJson("{\"ret\":0,\"regions\":["
                + "{\"id\":1,\"name\":\"Region 1\",\"status\":\"1\",\"is_selected\":1},"
                + "{\"id\":2,\"name\":\"Region 2\",\"status\":\"1\",\"is_selected\":0}]}", GameRegionListBean.class);
        // Saving into the singleton repository is what lets findRegion(2) return a bean in the
        // tests below.
        RegionRepository.getInstance().save(regions);
    }

    @After
    public void tearDown() {
        // the float manager and the region store are one per test VM: the next test's start begins
        // with no float and no region choice
        FloatViewManager.getInstance().setFloatShowing(false);
        FloatViewManager.getInstance().setVisible(false);
        RegionRepository.getInstance().setBestRegion(null);
        RegionRepository.getInstance().saveLastRegion(null);
        stopServer();
    }

    /**
     * Launches GameQueueStepNormalActivity through its own start method, so the screen receives
     * exactly the extras the app passes; it queues game 101 in region 1, and the clock is not run
     * while waiting for the start.
     */
    private ActivityController<GameQueueStepNormalActivity> openStep() throws Exception {
        Activity host = open(Activity.class, null).get();
        GameQueueStepNormalActivity.start(host, queueRequest(101, 1), BundleBuilder.create().build());
        Intent intent = awaitStarted(GameQueueStepNormalActivity.class, false);
        return open(GameQueueStepNormalActivity.class, intent);
    }

    @Test
    public void placeCountsDownAndLeavingTheQueueCloses() throws Exception {
        final ActivityController<GameQueueStepNormalActivity> step = openStep();
        final List<String> places = new ArrayList<>();
        // Each runUntil step moves the clock 200 ms, so with a 2000 ms queue tick the place
        // changes about every ten steps. A place is recorded only when it differs from the last
        // one, so polls reading 3,3,2,2,1 give [3,2,1].
        runUntil("the place to reach the front", () -> {
            String place = step.get().getBind().queueListPage.getPosition();
            if (place != null && (places.isEmpty() || !places.get(places.size() - 1).equals(place))) {
                places.add(place);
            }
            return "1".equals(place);
        });
        // At least two distinct places proves the shown place moved, rather than having read 1
        // from the first poll.
        assertTrue("the place counts down: " + places, places.size() >= 2);
        assertTrue(step.get().getBind().waitCountText.getText().toString().startsWith("Waiting: "));

        // The exit button opens a popup menu, which the application shadow reports as its latest
        // popup window; its "Leave the queue" row is then found by its text.
        step.get().getBind().exitQueueButton.performClick();
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        assertNotNull(menu);
        TextView leave = findText(menu.getContentView(), "Leave the queue");
        assertNotNull(leave);
        leave.performClick();
        // Leaving goes through the lobby on other threads, so the test first waits until no queue
        // remains, then idles once more so the screen can react and finish.
        waitFor("the queue to be left", () -> queuedRegion() == 0);
        idle();
        assertTrue(step.get().isFinishing());
    }

    /** A game's own (big-screen) region queues in exclusive mode: the place and the total move. */
    @Test
    public void exclusiveQueueShowsItsPlaceAndTotalMoving() throws Exception {
        // Saving region 7 as game 102's big-screen region makes the normal screen's start hand
        // over to GameQueueStepExclusiveActivity, which is why the test awaits that class instead.
        AppSettings.setGameBigSceneRegionId(app(), 102, 7);
        Activity host = open(Activity.class, null).get();
        GameQueueStepNormalActivity.start(host, queueRequest(102, 7), BundleBuilder.create().build());
        final ActivityController<GameQueueStepExclusiveActivity> step = open(GameQueueStepExclusiveActivity.class,
                awaitStarted(GameQueueStepExclusiveActivity.class, false));
        final List<String> places = new ArrayList<>();
        final List<String> totals = new ArrayList<>();
        runUntil("the place to reach the front", () -> {
            String place = step.get().getBind().queueListPage.getPosition();
            String total = step.get().getBind().waitCountText.getText().toString();
            if (place != null && (places.isEmpty() || !places.get(places.size() - 1).equals(place))) {
                places.add(place);
            }
            // Every distinct total text seen while a place is shown is kept, whatever the order.
            // The assertion needs two different totals, none of them reading zero players.
            if (place != null && !totals.contains(total)) {
                totals.add(total);
            }
            return "1".equals(place);
        });
        assertTrue("the place counts down: " + places, places.size() >= 2);
        assertTrue("the total moves: " + totals, totals.size() >= 2 && !totals.contains("Waiting: 0 players"));
    }

    /** A saved big-screen region the game no longer lists: the game's regions are measured and one is queued. */
    @Test
    public void exclusiveQueueWithASavedRegionNoLongerListedQueuesAListedRegion() throws Exception {
        // Region 99 is not among the game's regions. The test checks only that the lobby's last
        // queue is game 102 in region 7, the region given in the request.
        AppSettings.setGameBigSceneRegionId(app(), 102, 99);
        Activity host = open(Activity.class, null).get();
        GameQueueStepNormalActivity.start(host, queueRequest(102, 7), BundleBuilder.create().build());
        open(GameQueueStepExclusiveActivity.class, awaitStarted(GameQueueStepExclusiveActivity.class, false));
        // s_LastQueueGameInfo stays null until the account has joined a queue, so it serves as the
        // signal that a queue was made.
        runUntil("a queue for the game", () -> runningGames().s_UserQueueInfo.s_LastQueueGameInfo != null);
        assertEquals(102, runningGames().s_UserQueueInfo.s_LastQueueGameInfo.s_GameID);
        assertEquals(7, runningGames().s_UserQueueInfo.s_LastQueueGameInfo.s_Regions[0]);
    }

    /** The region picked in the region list is queued with its own id, once. */
    @Test
    public void pickedRegionIsQueuedOnceWithItsOwnId() throws Exception {
        // Reaches region 2 in three ways in turn: the picker's listener, a region-list result
        // delivered through onActivityResult, and a final resume that must not queue again.
        ActivityController<GameQueueStepNormalActivity> step = openStep();
        waitFor("the queue in the current region", () -> queuedRegion() == 1);

        // The current queue is cancelled first so that the pick queues at once; while a queue is
        // still running, a pick asks to switch instead (see the next test).
        GameCoreManager.getInstance().cancelQueue(1);
        waitFor("the queue to be left", () -> queuedRegion() == 0);
        LocalRegionBean picked = new LocalRegionBean();
        picked.buildBean(RegionRepository.getInstance().findRegion(2));
        // The LocalRegionBean is built from the repository's region 2, in the form the region
        // picker hands to its listener.
        step.get().regionSelectListener.onRegionSelected(picked);
        waitFor("the queue in the picked region", () -> queuedRegion() == 2);

        GameCoreManager.getInstance().cancelQueue(2);
        waitFor("the queue to be left", () -> queuedRegion() == 0);
        RegionsBean listed = RegionRepository.getInstance().findRegion(2);
        // The result only records the listed region; the queue is joined on the next resume, hence
        // the pause and resume before waiting for region 2.
        step.get().onActivityResult(GameInfoActivity.REQUEST_SELECT_REGION, GameInfoActivity.REGION_SELECT_CODE,
                new Intent().putExtra("bean", (android.os.Parcelable) listed));
        step.pause().resume();
        waitFor("the queue in the region from the list", () -> queuedRegion() == 2);

        GameCoreManager.getInstance().cancelQueue(2);
        waitFor("the queue to be left", () -> queuedRegion() == 0);
        // After cancelling, one more resume checks that the listed region was used once:
        // queuedRegion must stay at 0.
        step.pause().resume();
        idle();
        assertEquals("not queued again on the next return", 0, queuedRegion());
    }

    /** Queued in one region, another region picked and the switch confirmed: the queue moves there. */
    @Test
    public void confirmedSwitchFromAnotherRegionQueuesInThePickedRegion() throws Exception {
        ActivityController<GameQueueStepNormalActivity> step = openStep();
        waitFor("the queue in the current region", () -> queuedRegion() == 1);

        LocalRegionBean picked = new LocalRegionBean();
        picked.buildBean(RegionRepository.getInstance().findRegion(2));
        step.get().regionSelectListener.onRegionSelected(picked);
        // While the account is queued in region 1, picking region 2 shows a question dialog;
        // clickDialogButton finds its "OK" by text and taps it.
        waitFor("the switch question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickDialogButton("OK");
        waitFor("the queue in the picked region", () -> queuedRegion() == 2);
    }

    /**
     * A region chosen in the region list (after measuring them all), then a game's start with run
     * mode 0 (queue directly): the float over the game's page follows the queue the start joined
     * in that region, up to the connecting screen.
     */
    @Test
    public void startAfterChoosingARegionFollowsTheQueueToTheConnectingScreen() throws Exception {
        // Chooses region 2 in the region list after measuring every region, then starts game 201
        // from its detail page and follows its queue.
        Activity host = open(Activity.class, null).get();
        GameRegionListActivity.start(host, null);
        final ActivityController<GameRegionListActivity> list = open(GameRegionListActivity.class, awaitStarted(GameRegionListActivity.class, false));
        list.get().getBind().view(R.id.region_test_all).performClick();
        final ActivityController<GameRegionAllTestActivity> test = open(GameRegionAllTestActivity.class, awaitStarted(GameRegionAllTestActivity.class, false));
        // A status starting with "Best region" marks the end of measuring. The test screen is then
        // finished and the list paused and resumed so that its rows refresh.
        waitFor("the regions measured", () -> ((TextView) test.get().getBind().view(R.id.region_test_status)).getText().toString().startsWith("Best region"));
        test.get().finish();
        list.pause().resume();
        RecyclerView rows = list.get().getBind().view(R.id.region_list);
        // Robolectric does not lay out views on its own; measuring with zero specs and laying out
        // in a 1000 by 2000 box makes the RecyclerView bind its rows so findText can reach "Region
        // 2".
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        ((View) findText(rows, "Region 2").getParent()).performClick();
        // Clicking the row's parent chooses the region, and the list finishes once it has taken
        // the choice.
        waitFor("the region chosen", () -> list.get().isFinishing());

        GameInfoActivity.start(host, "201");
        final ActivityController<GameInfoActivity> detail = open(GameInfoActivity.class, awaitStarted(GameInfoActivity.class, false));
        // The start button becomes enabled only after the detail page has loaded the game.
        waitFor("the start button", () -> detail.get().findViewById(R.id.game_start_button).isEnabled());
        detail.get().findViewById(R.id.game_start_button).performClick();
        // A positive place on the float over the detail page means the start joined a queue; that
        // queue must be in the chosen region 2, and it must lead on to the connect screen with its
        // gsinfo extra.
        runUntil("the place on the float", () -> floatPlace(detail.get()) > 0);
        assertEquals(2, queuedRegion());
        assertNotNull(awaitStarted(ConnectGsActivity.class, true).getSerializableExtra("gsinfo"));
    }
}
