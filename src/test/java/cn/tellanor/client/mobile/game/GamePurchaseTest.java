package cn.tellanor.client.mobile.game;

import android.app.Dialog;

import com.tellanor.clientcore.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import cn.tellanor.client.mobile.R;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.GameModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.game.GameTestSupport.*;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * A trial's end offers play time; the purchase goes to the billing side, which takes nothing
 * unless a test lets it, and the offer comes back until play time was bought.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = InjectingInputManagerGlobal.class)
public class GamePurchaseTest {

    private static final String TRAFFIC_GAME = "{\"category\":\"1\",\"is_support_traffic\":1,\"traffic_plan\":1,"
            + "\"traffic_unit_gold\":10,\"traffic_unit_time\":3600,\"traffic_chargepoint_id\":301,\"left_trial_time\":0}";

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

    private boolean purchaseAsked() {
        for (ApiRequest request : server.requests()) {
            if ("purchase".equals(request.a())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anUnpaidPurchaseKeepsTheTrialAndAPaidOneEndsIt() {
        GameActivity activity = playingController(TRAFFIC_GAME, Common.Game_Payment.Trial).get();
        // The trial has no time left: the offer is up at once.
        Dialog offer = latestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.cancel_btn).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return purchaseAsked();
            }
        });
        idle();
        // Still a trial: the time limit offers again.
        activity.onTimeLimitReached();
        Dialog again = latestDialog();
        assertNotSame(offer, again);
        assertTrue(again.isShowing());

        server.module(GameModule.class).setPurchasesAllowed(true);
        again.findViewById(R.id.cancel_btn).performClick();
        final int before = server.requests().size();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.requests().size() > before;
            }
        });
        idle();
        activity.onTimeLimitReached();
        assertSame(again, latestDialog());
    }
}
