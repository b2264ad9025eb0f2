/*
 * Starting point for an in-game gold recharge: it fetches the game's wheel list and hands the
 * reply on to the chain that shows the recharge options.
 */
package cn.tellanor.client.mobile.game;

import android.app.Dialog;
import android.content.Context;

import cn.tellanor.client.mobile.ApiRequests;

/**
 * Recharging gold from inside a game: the game's wheel reply is asked for first, then the payment
 * methods and amounts are offered (GameingRechargeDialog).
 */
public class PurchaseHelper {

    /** hostDialog (may be null) is the in-game dialog the recharge was started from. */
    public static void openRecharge(Context context, int gameId, Dialog hostDialog) {
        // The handler is given the context and host dialog, and the callback passes the reply on
        // to it, so what opens next is decided by the handler.
        ApiRequests.getInstance().getGameWheelList(context, gameId, new GameingAdCallback(new GameingAdHandler(context, hostDialog)));
    }
}
