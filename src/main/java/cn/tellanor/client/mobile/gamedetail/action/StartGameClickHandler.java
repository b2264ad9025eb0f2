/*
 * Start-button handler for time-charged play. If the game's traffic unit cost in gold is more than
 * the user's gold, the purchase page opens; otherwise the controller queues with time charging.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.content.Context;

import app.data.AppState;
import cn.tellanor.client.mobile.gamedetail.dialogs.GameDialogCallbacks;

class StartGameClickHandler implements GameDialogCallbacks.StartGameListener {

    final GameActionController controller;
    final Context context;
    StartGameClickHandler(GameActionController controller, Context context){
        this.controller = controller;
        this.context    = context;
    }

    @Override
    public void onStartGame() {
        // With no current bean the check is skipped and queueing goes ahead. A cost of 10 against
        // 5 gold opens the purchase page, while 5 against 5 queues.
        if (controller.currentBean != null && controller.currentBean.getTraffic_unit_gold() > AppState.getInstance(context).getUserInfo().getGold()){
            controller.openBuyWebPage();
        }else {
            controller.queueTimeCharge();
        }
    }
}
