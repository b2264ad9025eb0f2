/*
 * Handles the payment-methods reply started by GameingAdHandler. On ret 0 it opens
 * GameingRechargeDialog with the reply, the handler's context and dialog, and the ad result, which
 * may be null. Otherwise it shows the server message as a toast.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.models.common.bean.game.GameingAdResponse;
import cn.tellanor.models.common.bean.recharge.RechargeResponBean;

import app.net.NetCallback;
import app.data.ToastMaker;

class RechargeResponseCallback extends NetCallback<RechargeResponBean> {
    final GameingAdHandler parent;
    final GameingAdResponse response;

    RechargeResponseCallback(GameingAdHandler parent, GameingAdResponse response) {
        this.parent = parent;
        this.response = response;
    }

    /**
     * Network failures produce no dialog and no toast.
     */
    @Override
    public void onNetError() {
    }

    @Override
    public void onData(RechargeResponBean t) {
        if (t.getRet() == 0) {
            new GameingRechargeDialog(parent.context, t, parent.dialog, response).show();
        } else {
            ToastMaker.make(parent.context, t.getMsg(), 1).show();
        }
    }
}
