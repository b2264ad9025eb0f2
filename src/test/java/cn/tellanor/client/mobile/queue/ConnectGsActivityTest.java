/*
 * Shortens the client core's wait for entering a game server to 2 seconds with a system property.
 * It then signs in account 10001 on a fresh stub server and queues until the lobby hands out a
 * server. serverReady registers a connect listener before entering the queue and removes it
 * afterwards, returning the handed-out info that the test passes to the connect screen as the
 * gsinfo extra. The test waits for the countdown to end and checks the screen switches to its
 * requeue view while staying open. It lets time pass so the server is released, then checks
 * requeue starts the queue page for the same game and region.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.queue.QueueTestSupport.advance;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.app;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.awaitStarted;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.open;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.runUntil;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.runningGames;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.signIn;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.startServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.stopServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The connect screen (ConnectGsActivity, extra "gsinfo"): the server waits a limited time; when it
 * runs out the place is given up and the screen offers to queue again.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectGsActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Set before the server starts and the account signs in, so nothing in the setup can read
        // the default wait first.
        System.setProperty("clientcore.gs.wait.s", "2");
        server = startServer();
        signIn(server, 10001);
    }

    @After
    public void tearDown() {
        stopServer();
        // System properties belong to the whole JVM, so clearing this one keeps the 2-second wait
        // from reaching later test classes.
        System.clearProperty("clientcore.gs.wait.s");
    }

    /** Queues the account in the lobby until a server is handed out, as the queue does. */
    static GlsNotify.GlsConnectGSInfo serverReady(int gameId, int regionId) throws Exception {
        // A one-element array lets the anonymous listener store the info, since a captured local
        // variable must be effectively final.
        final GlsNotify.GlsConnectGSInfo[] ready = new GlsNotify.GlsConnectGSInfo[1];
        GameCoreManager.ConnectListener listener = new GameCoreManager.ConnectListener() {
            @Override
            public boolean onConnect(GlsNotify.GlsConnectGSInfo info) {
                ready[0] = info;
                return true;
            }
        };
        GameCoreManager.getInstance().addConnectListener(listener);
        // The result callback ignores the reply. Whether the queue worked is judged only by the
        // connect listener receiving a server.
        GameCoreManager.getInstance().enterQueue(new int[]{regionId}, gameId, 0, Common.Game_Mode.Single_Player_No_Save,
                Common.Game_Payment.Trial, -1, -1, false, "", "", 0, "", 0, 0, new GameCoreManager.ResultCallback() {
                    @Override
                    public boolean onResult(Common.ResultMessage message) {
                        return true;
                    }
                });
        // GameCoreManager is a shared instance, so the listener is removed once a server has
        // arrived. Later handouts in other tests then do not write into this array.
        runUntil("a game server", () -> ready[0] != null);
        GameCoreManager.getInstance().removeConnectListener(listener);
        return ready[0];
    }

    @Test
    public void runningOutOfTimeGivesTheServerUpAndOffersToQueueAgain() throws Exception {
        GlsNotify.GlsConnectGSInfo info = serverReady(101, 1);
        ActivityController<ConnectGsActivity> screen = open(ConnectGsActivity.class,
                new Intent(app(), ConnectGsActivity.class).putExtra("gsinfo", info));
        final TextView message = screen.get().findViewById(R.id.connect_msg_tv);
        // The 2 s in the text is the wait set by the property in setUp.
        assertEquals("A game server is ready. Enter within 2 s.", message.getText().toString());

        final View requeue = screen.get().findViewById(R.id.requeue_layout);
        waitFor("the countdown to run out", () -> requeue.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.get().findViewById(R.id.connect_layout).getVisibility());
        assertFalse("the screen stays for the requeue view", screen.get().isFinishing());
        // advance(3000) moves the clock past the 2-second wait before the status is read, giving
        // the release time to reach the server.
        advance(3000);
        assertEquals("the server was given up", GlsNotify.GlsRunningGames.STATUS_IDLE, runningGames().s_Status);

        screen.get().findViewById(R.id.requeue_btn).performClick();
        Intent queue = awaitStarted(GameQueueLoadingActivity.class, false);
        GameDetailCommonBean again = (GameDetailCommonBean) queue.getSerializableExtra("data");
        assertEquals(101, again.getGameId());
        assertArrayEquals(new int[]{1}, again.getRegionIds());
        // isConnecting is static and outlives the activity, so it is checked only after the
        // controller has destroyed the screen.
        screen.pause().stop().destroy();
        assertFalse(ConnectGsActivity.isConnecting);
    }
}
