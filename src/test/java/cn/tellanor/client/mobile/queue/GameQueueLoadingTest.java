/*
 * Exercises the queue page that GameQueueLoadingActivity.start launches from a blank host
 * activity, against a stub server whose QueueModule starts the rank at 20 and holds no videos.
 * openQueue starts the page, waits for its intent and opens it through the Robolectric controller,
 * and number reads a rank label as an int. The tests follow the rank down to a GameActivity start,
 * keep the page for a game from the home lists, and leave the queue on back and destroy. They also
 * move the queue to another region through two confirmations, open the speed-up page in a web
 * dialog, and store a join-sharer level for each game under its own key.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tellanor.clientcore.GlsNotify;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.webview.TellanorWebView;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.util.ParamUtil;
import cn.tellanor.stubserver.QueueModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.queue.QueueTestSupport.app;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.awaitStarted;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.clickDialogButton;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.findText;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.idle;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.open;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.queueRequest;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.queuedRegion;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.runningGames;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.signIn;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.startServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.stopServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The queue page a playable game's start opens (GameQueueLoadingActivity): it queues the game in
 * the game lobby, shows the queue rank counting down, and starts the game once the server is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class GameQueueLoadingTest {
    private StubServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // The rank of 20 set here is the value the first wait in the rank tests looks for.
        server.module(QueueModule.class).setRank(20, 1, 1, 1);
        server.module(QueueModule.class).clearVideos();
        signIn(server, 10001);
        // The host stays open beneath the queue page: start() needs it as the caller, and the
        // leaving test checks it is not finishing.
        host = open(Activity.class, null).get();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    private ActivityController<GameQueueLoadingActivity> openQueue(int gameId, int regionId) throws Exception {
        // start() only launches the page. The intent it issued is fetched and opened through the
        // controller so the test holds the page instance.
        GameQueueLoadingActivity.start(host, queueRequest(gameId, regionId));
        Intent intent = awaitStarted(GameQueueLoadingActivity.class, false);
        return open(GameQueueLoadingActivity.class, intent);
    }

    /**
     * Returns -1 for empty or non-numeric text, so the waits below keep polling until the label
     * holds a number.
     */
    private static int number(TextView view) {
        try {
            return Integer.parseInt(view.getText().toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Test
    public void rankCountsDownThenTheGameStarts() throws Exception {
        ActivityController<GameQueueLoadingActivity> queue = openQueue(101, 1);
        final TextView rank = queue.get().getBind().titleBinding.rankText;
        waitFor("the rank of the queue page", () -> number(rank) == 20);
        // The rank must fall below 20 yet stay above 0, so a jump straight to 0 does not satisfy
        // this wait.
        waitFor("the rank counting down", () -> number(rank) > 0 && number(rank) < 20);
        assertEquals("queued in region 1", 1, runningGames().s_UserQueueInfo.s_QueueInfos[0].s_RegionID);

        Intent game = awaitStarted(GameActivity.class, true);
        GlsNotify.GlsConnectGSInfo server = (GlsNotify.GlsConnectGSInfo) game.getSerializableExtra("gsinfo");
        assertEquals(101, server.s_GameID);
        assertEquals(1, server.s_RegionID);
        // The page finishes itself once the game starts, unlike the home-list case below where it
        // stays open.
        assertTrue("the queue page ends with the start", queue.get().isFinishing());
    }

    /** A game of the home lists (not of the queue data) gets its queue page: the page stays and queues it. */
    @Test
    public void homeListGameKeepsItsQueuePage() throws Exception {
        ActivityController<GameQueueLoadingActivity> queue = openQueue(201, 1);
        final TextView rank = queue.get().getBind().titleBinding.rankText;
        waitFor("the rank of the queue page", () -> number(rank) == 20);
        waitFor("the queue entry", () -> runningGames().s_UserQueueInfo.s_QueueInfos.length == 1);
        // s_LastQueueGameInfo names game 201, so the lobby queued the requested game even though
        // it is not part of the queue data.
        assertEquals(201, runningGames().s_UserQueueInfo.s_LastQueueGameInfo.s_GameID);
        assertFalse(queue.get().isFinishing());
    }

    @Test
    public void leavingThePageLeavesTheQueue() throws Exception {
        ActivityController<GameQueueLoadingActivity> queue = openQueue(101, 1);
        waitFor("the queue entry", () -> runningGames().s_UserQueueInfo.s_QueueInfos.length == 1);

        queue.get().getBind().titleBinding.backButton.performClick();
        // The controller's lifecycle calls follow the back click, so the page's teardown has run
        // before the queue is checked for the entry being left.
        queue.pause().stop().destroy();
        waitFor("the queue to be left", () -> runningGames().s_UserQueueInfo.s_QueueInfos.length == 0);
        assertTrue(queue.get().isFinishing());
        assertFalse("back on the screen the start came from", host.isFinishing());
    }

    /**
     * Another region picked on the queue page moves the queue there: the pick is confirmed, and so
     * is leaving the place in the old region.
     */
    @Test
    public void changingTheRegionMovesTheQueue() throws Exception {
        // The region repository is seeded before the page opens. Region 1 is selected and region 2
        // carries a speed test, so region 2 appears in the page's region list.
        RegionRepository.getInstance().save(new Gson().fromJson("{\"ret\":0,\"regions\":["
                + "{\"id\":1,\"name\":\"Region 1\",\"status\":\"1\",\"is_selected\":1},"
                + "{\"id\":2,\"name\":\"Region 2\",\"status\":\"1\",\"is_selected\":0,"
                + "\"last_speed_test\":{\"region_id\":2,\"kbps\":2000,\"ping\":20}}]}", GameRegionListBean.class));
        ActivityController<GameQueueLoadingActivity> queue = openQueue(101, 1);
        waitFor("the queue in region 1", () -> queuedRegion() == 1);

        queue.get().getBind().videoInfoBinding.actionButton.performClick();
        idle();
        View row = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Region 2");
        assertNotNull("the region list shows region 2", row);
        // The matched text may sit in a child view, so the loop climbs parents until it reaches
        // the view that holds the click listener.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        idle();
        // The first OK confirms the pick. The second dialog asks to leave the place in region 1,
        // and only after its OK does the queue move to region 2.
        clickDialogButton("OK");
        waitFor("the question to leave region 1", () -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "You are queuing in another region. Switch to this region?") != null);
        clickDialogButton("OK");
        waitFor("the queue in region 2", () -> queuedRegion() == 2);
    }

    /** The speed-up button of the page data (action page 18) opens its page in a web dialog. */
    @Test
    public void speedUpButtonOpensItsPageInAWebDialog() throws Exception {
        ActivityController<GameQueueLoadingActivity> queue = openQueue(101, 1);
        final View button = queue.get().getBind().videoInfoBinding.coverImage;
        // The cover only gets a click listener once the page data has arrived, so the listener's
        // presence is the signal to go on.
        waitFor("the page data", button::hasOnClickListeners);

        button.performClick();
        idle();
        WebView page = ((TellanorWebView) ShadowDialog.getLatestDialog().findViewById(R.id.webview)).getWebView();
        String url = shadowOf(page).getLastLoadedUrl();
        // Only the page's base address and the gameid parameter are checked, so other query values
        // may vary.
        assertTrue(url, url.startsWith("http://127.0.0.1/Clientui/queue_speed.html?"));
        assertTrue(url, url.contains("gameid=101"));
    }

    /** Each game keeps its own join-sharer level (the key holds the game id). */
    @Test
    public void joinSharerLevelIsStoredPerGame() throws Exception {
        GameQueueLoadingActivity.start(host, queueRequest(101, 1));
        // Only start() runs for each game and the pages are never opened through the controller,
        // so the levels are written by the start alone.
        awaitStarted(GameQueueLoadingActivity.class, false);
        GameQueueLoadingActivity.start(host, queueRequest(102, 7));
        awaitStarted(GameQueueLoadingActivity.class, false);

        // The default of -1 would show a missing key. Game 101 expects 3 and game 102 expects 0,
        // which shows each game reads and writes its own key.
        assertEquals(3, ParamUtil.getConfigInt(app(), "CONFIG_SET_JSHARER_LEVEL_101", -1));
        assertEquals(0, ParamUtil.getConfigInt(app(), "CONFIG_SET_JSHARER_LEVEL_102", -1));
    }
}
