/*
 * Handles the server's reply to a charge-point purchase made from the game screen. On a zero
 * result code with a positive account id, it copies the returned account figures into the stored
 * user profile, saves it, and switches a trial session to time-charged payment. A non-zero code
 * shows the server's message as a toast.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;

import cn.tellanor.models.common.bean.chargepoint.BuyChargepointResultBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import com.tellanor.clientcore.Common;

import app.net.NetCallback;
import app.data.AppState;
import app.data.ToastMaker;

class BuyChargepointCallback extends NetCallback<BuyChargepointResultBean> {

    final GameActivity activity;

    BuyChargepointCallback(GameActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * An empty override, so a network failure during the purchase gives no feedback from this
     * callback.
     */
    @Override
    public void onNetError() {
    }

    @Override
    public void onData(BuyChargepointResultBean buyChargepointResultBean) {
        // Zero is the success code; any other value falls through to the toast with the reply's
        // message.
        if (buyChargepointResultBean.getRet() == 0) {
            // An account id of zero or less leaves the profile and the payment mode untouched,
            // even on a successful reply.
            if (buyChargepointResultBean.getAccount().getId() > 0) {
                UserInfoBean userInfo = AppState.getInstance(this.activity).getUserInfo();
                userInfo.setGold(buyChargepointResultBean.getAccount().getGold());
                userInfo.setCoin(buyChargepointResultBean.getAccount().getCoin());
                userInfo.setLevel(buyChargepointResultBean.getAccount().getLevel());
                userInfo.setVip_level(buyChargepointResultBean.getAccount().getVip_level());
                userInfo.setSvip_level(buyChargepointResultBean.getAccount().getSvip_level());
                userInfo.setExp(buyChargepointResultBean.getAccount().getExp());
                userInfo.setCurr_lvl_exp(buyChargepointResultBean.getAccount().getCurr_lvl_exp());
                userInfo.setNext_lvl_exp(buyChargepointResultBean.getAccount().getNext_lvl_exp());
                // The profile is saved only after all eight fields are copied, so the stored copy
                // gets every updated figure together.
                AppState.getInstance(this.activity).saveUserInfo(userInfo);
                // Only a Trial session is promoted; any other payment mode stays as it was.
                if (this.activity.gameInfo.s_Game_Payment == Common.Game_Payment.Trial) {
                    this.activity.gameInfo.s_Game_Payment = Common.Game_Payment.Time_Charge;
                }
            }
        } else {
            ToastMaker.makeText(this.activity, buyChargepointResultBean.getMsg(), 1).show();
        }
    }
}
