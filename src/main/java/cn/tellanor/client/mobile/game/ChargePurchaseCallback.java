/*
 * A NetCallback for a charge point purchase. Only onData is overridden, so network, server and
 * timeout failures are left to the base NetCallback.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.widget.Toast;

import app.data.AppState;
import app.data.ToastMaker;
import app.net.NetCallback;
import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.chargepoint.BuyChargepointResultBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;

/**
 * The answer to a purchase from the buy page: on success the account the server returns is stored,
 * the balance is shown anew and the buy dialog closes; otherwise the server's message is shown.
 */
class ChargePurchaseCallback extends NetCallback<BuyChargepointResultBean> {
    final ChargePointPage page;

    ChargePurchaseCallback(ChargePointPage page, Context context) {
        super(context);
        this.page = page;
    }

    @Override
    public void onData(BuyChargepointResultBean result) {
        // Any nonzero ret is a failure: the message is shown, and nothing is stored, refreshed or
        // closed.
        if (result.getRet() != 0) {
            ToastMaker.make(page.getContext(), result.getMsg(), Toast.LENGTH_LONG).show();
            return;
        }
        // The account is copied only when it is present with a positive id. Its gold, coin and
        // both VIP levels then overwrite the stored user, which is saved again.
        if (result.getAccount() != null && result.getAccount().getId() > 0) {
            UserInfoBean user = AppState.getInstance(page.getContext()).getUserInfo();
            user.setGold(result.getAccount().getGold());
            user.setCoin(result.getAccount().getCoin());
            user.setVip_level(result.getAccount().getVip_level());
            user.setSvip_level(result.getAccount().getSvip_level());
            AppState.getInstance(page.getContext()).saveUserInfo(user);
        }
        ToastMaker.make(page.getContext(), R.string.gameing_buy_success_tips, Toast.LENGTH_LONG).show();
        // The page's callback and dialog may each be null, and each step is skipped when its
        // object is absent.
        if (page.callback != null) {
            page.callback.refreshBalance();
        }
        if (page.dialog != null) {
            page.dialog.dismiss();
        }
    }
}
