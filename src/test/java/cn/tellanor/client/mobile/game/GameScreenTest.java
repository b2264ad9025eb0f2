/*
 * Queues for a game server, opens the game screen with the connection info the queue returned, and
 * waits for video to render. It then checks that the start command for the game went out and that
 * the loading and control views are gone.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import com.tellanor.clientcore.GlsNotify;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.tellanor.client.mobile.R;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.game.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The game screen the queue opens: it connects the stream to the server the lobby assigned and
 * shows the picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land", shadows = InjectingInputManagerGlobal.class)
public class GameScreenTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server);
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void theQueuedServerStreamsAndTheLoadingViewsGo() {
        // The connection info names the server the game screen must stream from.
        GlsNotify.GlsConnectGSInfo info = queueForServer(GAME_ID);
        GameActivity activity = openGame(info, game("{\"category\":\"1\"}")).get();

        // Rendering must have started before the views are checked, since they stay up until then.
        waitForEvent("videoRender");
        assertTrue(sent("start " + GAME_ID + " "));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.control_img).getVisibility());
    }
}
