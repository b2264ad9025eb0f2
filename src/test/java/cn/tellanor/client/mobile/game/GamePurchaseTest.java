/*
 * Checks the play-time offer that a spent trial brings up, and what buying through it does. A game
 * description makes the trial already spent, the offer's buy key is tapped, and the stub server's
 * request log is read to see whether a purchase was asked for. The stub's GameModule refuses
 * purchases until a test allows them, so the first test can show the offer returning after a
 * refused buy and staying away after a paid one. The other tests set the account's coins, gold and
 * SVIP level first, and expect an SVIP or recharge page instead of any purchase.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.widget.TextView;

import com.tellanor.clientcore.Common;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import app.data.AppState;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.GameModule;
import cn.tellanor.stubserver.StubServer;

import static cn.tellanor.client.mobile.game.GameTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

    /**
     * Play time sold at 10 gold per 3600 seconds through charge point 301. left_trial_time 0 makes
     * the offer show as soon as the game opens.
     */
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

    /**
     * Scans every request the stub has logged. True at the first whose a() is "purchase", false
     * when none is.
     */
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
        final GameActivity activity = playingController(TRAFFIC_GAME, Common.Game_Payment.Trial).get();
        // The trial has no time left: the offer is up at once.
        Dialog offer = latestDialog();
        assertTrue(offer.isShowing());
        // Here cancel_btn is the key that buys. The test waits until the purchase request has
        // reached the stub, which refuses it.
        offer.findViewById(R.id.cancel_btn).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return purchaseAsked();
            }
        });
        // idle() lets the refused answer be handled before the time limit is raised again.
        idle();
        // Still a trial: the time limit offers again.
        activity.onTimeLimitReached();
        Dialog again = latestDialog();
        // Still a trial after the refusal, so a new offer dialog appears rather than the old one
        // coming back.
        assertNotSame(offer, again);
        assertTrue(again.isShowing());

        // From here the stub accepts purchases, so the same key now buys play time.
        server.module(GameModule.class).setPurchasesAllowed(true);
        again.findViewById(R.id.cancel_btn).performClick();
        // The bought time ends the trial once the answer is in.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the payment in the activity's connect info is no longer Trial, i.e.
                // the paid answer has been applied.
                return activity.getConnectInfo().s_Game_Payment != Common.Game_Payment.Trial;
            }
        });
        activity.onTimeLimitReached();
        // Once paid, reaching the limit opens nothing new: the latest dialog is still the earlier
        // offer.
        assertSame(again, latestDialog());
    }

    /**
     * A trial of a game sold for coins only: the purchase shows the coin balance, and as the game
     * needs SVIP, buying offers SVIP (its page over the game) and buys nothing.
     */
    @Test
    public void aCoinOnlySvipGameShowsCoinsAndOffersSvip() {
        // SVIP 0, 70 coins and 99 gold. The two balances differ, so the label check at 260 tells
        // coins from gold.
        UserInfoBean user = AppState.getInstance(app()).getUserInfo();
        user.setSvip_level(0);
        user.setCoin(70);
        user.setGold(99);
        AppState.getInstance(app()).setUserInfo(user);
        // The game needs SVIP level 1 and sells only charge point 401, at 50 coins, paid in coins.
        GameActivity activity = playingController("{\"category\":\"1\",\"svip_level\":1,\"left_trial_time\":0,"
                + "\"chargepoints\":[{\"id\":401,\"coin\":50,\"origin_coin\":50,\"buy_way\":\"coin\"}]}", Common.Game_Payment.Trial).get();
        latestDialog().findViewById(R.id.cancel_btn).performClick();
        idle();
        Dialog buy = latestDialog();
        assertTrue(buy instanceof BuyGameDialog);
        // The balance label shows "70", the coin count, not the 99 gold.
        assertEquals(activity.getString(R.string.gameing_blance_lab, "70"), ((TextView) buy.findViewById(R.id.blance_tv)).getText().toString());

        TextView buyButton = buy.findViewById(R.id.buy_game_btn);
        // The first tap turns the button into a buy-SVIP button instead of buying. The second tap
        // opens the BuySvip fragment.
        buyButton.performClick();
        assertEquals(activity.getString(R.string.buy_svip), buyButton.getText().toString());
        buyButton.performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("BuySvip"));
        assertFalse(purchaseAsked());
    }

    /**
     * Too little gold for play time offers a recharge: its amounts, then the payment methods the
     * server names (qqpay left out of the three), then the recharge page over the game; nothing is
     * bought.
     */
    @Test
    public void tooLittleGoldOffersARechargeAndItsPaymentMethods() {
        UserInfoBean user = AppState.getInstance(app()).getUserInfo();
        // 5 gold is below the 10 gold one unit of play time costs in TRAFFIC_GAME, so the buy key
        // leads to a recharge dialog.
        user.setGold(5);
        AppState.getInstance(app()).setUserInfo(user);
        GameActivity activity = playingController(TRAFFIC_GAME, Common.Game_Payment.Trial).get();
        latestDialog().findViewById(R.id.cancel_btn).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return latestDialog() instanceof GameingRechargeDialog;
            }
        });
        // Picks the recharge amount whose label is formatted with 6.0.
        withText(latestDialog().getWindow().getDecorView(), activity.getString(R.string.gameing_recharge_amount, 6.0)).performClick();
        idle();
        Dialog payTypes = latestDialog();
        assertTrue(payTypes instanceof PayTypeDialog);
        // The payment list holds 2 entries.
        assertEquals(2, find(payTypes.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class).getAdapter().getItemCount());
        android.view.View alipay = withText(payTypes.getWindow().getDecorView(), "alipay");
        // The "alipay" text view itself has no click listener. The loop climbs to the nearest
        // ancestor that has one, i.e. the row.
        while (!alipay.hasOnClickListeners()) {
            alipay = (android.view.View) alipay.getParent();
        }
        alipay.performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Recharge"));
        assertFalse(purchaseAsked());
    }
}
