/*
 * Callback for the sign-in summary request that picks one of three outcomes from the wallet info.
 * A positive is_continue shows a renew dialog, an unsigned today shows a today's sign dialog, and
 * otherwise the user is only marked signed in. Both dialogs get button listeners that call
 * host.doSign with this object's host and context fields.
 */
package cn.tellanor.client.mobile.webview;

import android.content.Context;

import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.client.mobile.my.SignInDialog;
import cn.tellanor.models.common.bean.my.SignAllInfoBean;

import app.net.NetCallback;

/**
 * 拉取签到总信息后，按连续签 / 今日签状态展示签到弹窗，已签时仅更新状态。
 */
class SignAllInfoCallback extends NetCallback<SignAllInfoBean> {

    final WebActionLauncher host;
    final Context context;

    /**
     * activityContext goes to the network base class. context is kept for building the dialogs and
     * for the validity check.
     */
    SignAllInfoCallback(WebActionLauncher host, Context activityContext, Context context) {
        super(activityContext);
        this.host = host;
        this.context = context;
    }

    @Override
    public void onData(SignAllInfoBean data) {
        // When host.isActivityInvalid reports the stored context invalid, the response is dropped
        // before any dialog is built.
        if (host.isActivityInvalid(context)) {
            return;
        }
        // A non-zero ret leaves the signed state as it was.
        if (data.getRet() != 0) {
            return;
        }
        // is_continue is checked first. For example, is_continue 1 with is_sign_today 0 still
        // shows the renew dialog and leaves the local signed flag untouched.
        if (data.getMy_wallet_info().getIs_continue() > 0) {
            // 存在连续签信息时展示带奖励预览的连签弹窗。
            int tInterruptDay = data.getMy_wallet_info().getInterrupt_day();
            int renewGold = data.getMy_wallet_info().getRenew_gold();
            int tGiftCoin = data.getMy_wallet_info().getGift_coin();
            int tGiftExp = data.getMy_wallet_info().getGift_exp();
            SignInDialog dialog = new SignInDialog(context, tInterruptDay, renewGold, tGiftCoin, tGiftExp, new SignRenewListener(this));
            dialog.show();
        } else {
            if (data.getMy_wallet_info().getIs_sign_today() == 0) {
                // 当天未签到，重置本地状态后弹出今日签到按钮。
                WholeUserState.getInstance().setSignedIn(false);
                int tContinueDay = data.getMy_wallet_info().getInterrupt_day();
                int renewGold = data.getMy_wallet_info().getRenew_gold();
                int tGiftCoin = data.getMy_wallet_info().getGift_coin();
                int tGiftExp = data.getMy_wallet_info().getGift_exp();
                SignInDialog dialog = new SignInDialog(context, tContinueDay, renewGold, tGiftCoin, tGiftExp, new SignTodayListener(this));
                dialog.show();
            } else {
                // 今日已签，直接更新全局状态且不再弹窗。
                WholeUserState.getInstance().setSignedIn(true);
            }
        }
    }

    /**
     * Network errors are ignored, so nothing shows and the signed state does not change.
     */
    @Override
    public void onNetError() {
    }
}
