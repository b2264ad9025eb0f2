/*
 * Robolectric test of QueueController, the queue a game's start runs behind the app's own screens.
 * A minimal BaseActivity host calls show with a request for game 101 in region 1, and the float is
 * read through floatPlace while the looper clock runs. Once the place reaches 1 the connect screen
 * must start; after it shows the server's region, its enter button must start GameActivity with
 * the game's connect info and details. floatPlace is public and static because GameQueueStepTest
 * reads the float the same way.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellanor.clientcore.GlsNotify;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.tellanor.client.mobile.ConnectGsActivity;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.binding.GameQueueBindingBase;
import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.queue.QueueTestSupport.awaitStarted;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.idle;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.open;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.queueRequest;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.runUntil;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.signIn;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.startServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.stopServer;
import static cn.tellanor.client.mobile.queue.QueueTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The queue in the background (QueueController, the start of a game whose run mode says so): the
 * float over the app shows the place, the connect screen comes once the server is ready, and its
 * button starts the game.
 */
@RunWith(RobolectricTestRunner.class)
public class QueueControllerTest {
    /** A screen of the app a start comes from (the controller needs the app's BaseActivity). */
    public static class HostActivity extends BaseActivity<GameQueueBindingBase> {
        @Override
        public int onBindLayout() {
            // The queue loading layout only gives BaseActivity a binding to inflate; the host has
            // no behaviour of its own.
            return R.layout.activity_game_queue_loading;
        }

        @Override
        protected void onViewCreate(Bundle savedInstanceState) {
        }
    }

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        signIn(server, 10001);
    }

    @After
    public void tearDown() {
        // the float manager is one per test VM: the next test's start begins with no float
        FloatViewManager.getInstance().setFloatShowing(false);
        FloatViewManager.getInstance().setVisible(false);
        stopServer();
    }

    /** The place the float over this activity shows (-1 when it shows none). */
    public static int floatPlace(android.app.Activity activity) {
        // Tries the two text ids in order inside the content view, and the first one that is shown
        // wins. Its text is reduced to digits, so "Position: 12" gives 12; a shown text with no
        // digits, or no shown text at all, gives -1.
        View content = activity.findViewById(android.R.id.content);
        for (int id : new int[]{R.id.detail_tv, R.id.current_postion_tv}) {
            View text = content.findViewById(id);
            if (text != null && text.isShown()) {
                String shown = ((TextView) text).getText().toString().replaceAll("[^0-9]", "");
                return shown.isEmpty() ? -1 : Integer.parseInt(shown);
            }
        }
        return -1;
    }

    @Test
    public void floatShowsThePlaceThenTheConnectScreenStartsTheGame() throws Exception {
        final HostActivity host = open(HostActivity.class, null).get();
        // Marks the float as showing before the controller starts; tearDown sets it back so the
        // next test begins without one.
        FloatViewManager.getInstance().setFloatShowing(true);
        new QueueController(host).show(host, queueRequest(101, 1));

        final List<Integer> places = new ArrayList<>();
        runUntil("the place to reach the front", () -> {
            int place = floatPlace(host);
            // Only positive places are kept, and a place is added only when it differs from the
            // last one recorded, so the list holds each step of the countdown once.
            if (place > 0 && (places.isEmpty() || places.get(places.size() - 1) != place)) {
                places.add(place);
            }
            return place == 1;
        });
        // A first place above 1 shows that the entry joined behind others rather than at the
        // front.
        assertTrue("the place counts down: " + places, places.size() >= 2 && places.get(0) > 1);

        // The clock keeps running while waiting, because the connect screen only starts once the
        // queue has moved to the front and the server is ready.
        Intent connect = awaitStarted(ConnectGsActivity.class, true);
        ActivityController<ConnectGsActivity> screen = open(ConnectGsActivity.class, connect);
        assertTrue(ConnectGsActivity.isConnecting);
        final TextView region = screen.get().findViewById(R.id.connect_region_tv);
        // The region text is filled in from the server's answer, so the test waits for it rather
        // than reading it at once.
        waitFor("the region of the server", () -> region.getText().toString().equals("Region: East"));

        screen.get().findViewById(R.id.connect_enter_btn).performClick();
        Intent game = awaitStarted(GameActivity.class, false);
        // The game intent carries the connect info for game 101 and the game's details, and the
        // connect screen finishes once it has started the game.
        assertEquals(101, ((GlsNotify.GlsConnectGSInfo) game.getSerializableExtra("gsinfo")).s_GameID);
        GameBean info = (GameBean) game.getSerializableExtra("gameinfo");
        assertNotNull(info);
        assertEquals("Star Racer", info.getShort_game_name());
        assertTrue(screen.get().isFinishing());
    }
}
