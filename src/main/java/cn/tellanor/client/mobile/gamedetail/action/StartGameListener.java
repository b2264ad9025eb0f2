/*
 * Start handler for a time-charged game. It opens the buy page when the game's traffic_unit_gold
 * is more than the user's gold, and otherwise queues with time charge.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.content.Context;

import cn.tellanor.client.mobile.gamedetail.dialogs.GameDialogCallbacks;

import app.data.AppState;

class StartGameListener implements GameDialogCallbacks.StartGameListener {

    final GameActionController owner;
    final Context context;

    StartGameListener(GameActionController owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onStartGame() {

        // A null bean skips the gold check and goes straight to queueTimeCharge. Gold equal to the
        // cost is enough to start.
        if (owner.currentBean != null
                && owner.currentBean.getTraffic_unit_gold() > AppState.getInstance(context).getUserInfo().getGold()) {

            owner.openBuyWebPage();
        } else {

            owner.queueTimeCharge();
        }
    }
}
