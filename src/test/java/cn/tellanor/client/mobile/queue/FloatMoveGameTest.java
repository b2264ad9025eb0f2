/*
 * Checks the float view that appears in the content area of the app's screens while account 10001
 * has a game running or queued on the stub server. serverReady makes a game run, and enterQueue
 * puts the account in a queue; the float's detail_tv then reads "Playing" or starts with "Queue:
 * ". A tap on the float starts the move screen or the queue page, and the tests check the game and
 * region ids in the started intent. The move screen's buttons end the game or start GameActivity
 * once time has been advanced. Dragging the float stores its position in GameStatusCacheService,
 * and the next screen's float is placed there.
 */
package cn.tellanor.client.mobile.queue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.MoveGameActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.queue.ConnectGsActivityTest.serverReady;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.advance;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.app;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.awaitStarted;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.idle;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.open;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.runningGames;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.signIn;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.startServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.stopServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A game that runs for the account shows the float over the app's screens; tapping it opens the
 * move screen (MoveGameActivity), which ends the game or continues it in the game screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatMoveGameTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        // Signs in as account 10001.
        signIn(server, 10001);
    }

    @After
    public void tearDown() {
        stopServer();
    }

    /** The float FloatWindow put into this activity's content. */
    static View floatOf(Activity activity) {
        // Searches only the activity's content view for a view carrying this tag; returns null
        // when there is none.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).findViewWithTag("123134");
    }

    static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same moment, and meta state is 0.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Events come from a pool, so each one is recycled once it has been dispatched.
        event.recycle();
    }

    /**
     * Down and up at the same point (5, 5) with no move in between, so it counts as a tap and not
     * a drag; idle then runs the handlers the click posted.
     */
    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);
        idle();
    }

    /** A server waits for the account; the float shows the game and opens the move screen. */
    private ActivityController<MoveGameActivity> openMoveScreen(int gameId, int regionId) throws Exception {
        // A plain Activity with no intent, only a host for the float.
        final Activity screen = open(Activity.class, null).get();
        serverReady(gameId, regionId);
        // The view may not exist yet, so each part is checked for null before the "Playing" text
        // is compared.
        waitFor("the float of the running game", () -> {
            View view = floatOf(screen);
            TextView detail = view == null ? null : (TextView) view.findViewById(R.id.detail_tv);
            return view != null && view.isShown() && detail != null && "Playing".contentEquals(detail.getText());
        });
        tap(floatOf(screen));
        Intent move = awaitStarted(MoveGameActivity.class, false);
        // The started intent's gsinfo extra must name the game that serverReady set up.
        assertEquals(gameId, ((GlsNotify.GlsConnectGSInfo) move.getSerializableExtra("gsinfo")).s_GameID);
        // The intent is opened for real, so the tests work with a live move screen.
        return open(MoveGameActivity.class, move);
    }

    @Test
    public void floatOpensTheMoveScreenWhichEndsTheGame() throws Exception {
        ActivityController<MoveGameActivity> move = openMoveScreen(101, 1);
        final TextView message = move.get().findViewById(R.id.dilaog_msg_tv);
        // The description is built once, before the wait, so on failure it shows the message text
        // as it was at that moment.
        waitFor("the game's name in \"" + message.getText() + "\"", () -> message.getText().toString().contains("Star Racer"));

        move.get().findViewById(R.id.cancel_btn).performClick();
        assertTrue(move.get().isFinishing());
        // Advances the clock by 3000 ms so the ending can finish before the status is read.
        advance(3000);
        assertEquals(GlsNotify.GlsRunningGames.STATUS_IDLE, runningGames().s_Status);
    }

    @Test
    public void moveScreenContinuesTheGameInTheGameScreen() throws Exception {
        ActivityController<MoveGameActivity> move = openMoveScreen(102, 7);
        // OK continues the game: after 2000 ms GameActivity must start with the same game id and a
        // gameinfo extra, and the move screen must be finishing.
        move.get().findViewById(R.id.ok_btn).performClick();
        advance(2000);
        Intent game = awaitStarted(GameActivity.class, false);
        assertEquals(102, ((GlsNotify.GlsConnectGSInfo) game.getSerializableExtra("gsinfo")).s_GameID);
        assertNotNull(game.getSerializableExtra("gameinfo"));
        assertTrue(move.get().isFinishing());
    }

    /** While the account queues, the float shows its place; tapping it opens the queue page. */
    @Test
    public void queueFloatOpensTheQueuePage() throws Exception {
        queueFloatOpensTheQueuePageOf(101, 1);
    }

    /** So does it for a big-screen (exclusive) region: the page gets the queue's region. */
    @Test
    public void exclusiveQueueFloatOpensTheQueuePageOfItsRegion() throws Exception {
        // Game 102 in region 7: the page must get 7 as its first region id.
        queueFloatOpensTheQueuePageOf(102, 7);
    }

    private void queueFloatOpensTheQueuePageOf(int gameId, int regionId) throws Exception {
        final Activity screen = open(Activity.class, null).get();
        // Queues for one region, single player without saves, on trial payment; the callback
        // returns true and its message is not checked.
        GameCoreManager.getInstance().enterQueue(new int[]{regionId}, gameId, 0, Common.Game_Mode.Single_Player_No_Save,
                Common.Game_Payment.Trial, -1, -1, false, "", "", 0, "", 0, 0, new GameCoreManager.ResultCallback() {
                    @Override
                    public boolean onResult(Common.ResultMessage message) {
                        return true;
                    }
                });
        waitFor("the float with the place", () -> {
            View view = floatOf(screen);
            TextView detail = view == null ? null : (TextView) view.findViewById(R.id.detail_tv);
            // The float shows the account's place with a "Queue: " prefix in detail_tv.
            return view != null && view.isShown() && detail != null && detail.getText().toString().startsWith("Queue: ");
        });
        tap(floatOf(screen));
        Intent queue = awaitStarted(GameQueueLoadingActivity.class, false);
        // The queue page's data extra must carry the same game id and, first in its region ids,
        // the region that was queued for.
        GameDetailCommonBean request = (GameDetailCommonBean) queue.getSerializableExtra("data");
        assertEquals(gameId, request.getGameId());
        assertEquals(regionId, request.getRegionIds()[0]);
    }

    /** The account was taken over by another device: the move screen closes. */
    @Test
    public void deviceChangeClosesTheMoveScreen() throws Exception {
        ActivityController<MoveGameActivity> move = openMoveScreen(101, 1);
        // Sent locally; idle delivers it before the check.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("DEVICE_CHANGE_NOTIFY"));
        idle();
        assertTrue(move.get().isFinishing());
    }

    /** The float starts at x 250, y 0, and where it is dragged to it stays on the next screen. */
    @Test
    public void floatKeepsItsPlaceAcrossScreens() {
        // No game runs here; the float is expected on a new screen all the same.
        Activity first = open(Activity.class, null).get();
        View view = floatOf(first);
        assertNotNull(view);
        assertEquals(250f, view.getX(), 0.1f);
        assertEquals(0f, view.getY(), 0.1f);

        // Down at (5, 5), moves to (65, 45) and (125, 85), then up: 120 right and 80 down in touch
        // terms; only a change of position is checked, not its size.
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_MOVE, 65, 45);
        touch(view, MotionEvent.ACTION_MOVE, 125, 85);
        touch(view, MotionEvent.ACTION_UP, 125, 85);
        idle();
        assertTrue("dragged", view.getX() != 250f || view.getY() != 0f);
        // The cache service must hold the dragged position within 0.1.
        assertEquals(view.getX(), GameStatusCacheService.getInstance().getX(), 0.1f);
        assertEquals(view.getY(), GameStatusCacheService.getInstance().getY(), 0.1f);

        // A newly opened screen must place its float at the stored position.
        Activity next = open(Activity.class, null).get();
        assertEquals(view.getX(), floatOf(next).getX(), 0.1f);
        assertEquals(view.getY(), floatOf(next).getY(), 0.1f);
    }
}
