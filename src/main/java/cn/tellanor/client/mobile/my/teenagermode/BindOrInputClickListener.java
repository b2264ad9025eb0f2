/*
 * Routes the confirm click of the teenager-mode tip dialog. It reads the cached user from AppState
 * and sends a user with neither email nor phone bound to account security. Otherwise it opens
 * InputPwdActivity in mode 0 or 1, chosen by the history flag of the cached run mode. The dialog
 * is dismissed after every click, even when no user is cached.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.text.TextUtils;
import android.view.View;

import app.data.AppState;
import app.data.Logger;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.accountsecury.AccountSecuryActivity;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

/**
 * 弹窗确认按钮的统一点击处理。
 *
 * <p>根据当前用户的绑定状态和保存的运行模式状态，
 * 决定跳转到哪个目标 Activity：</p>
 *
 * <ol>
 *   <li>未绑定邮箱和手机 → 提示并跳转 {@link AccountSecuryActivity}</li>
 *   <li>已绑定且设置过密码（hasHistory != 0）→ 跳转 {@link InputPwdActivity}（模式 1）</li>
 *   <li>已绑定但从未设置过密码 → 跳转 {@link InputPwdActivity}（模式 0）</li>
 * </ol>
 *
 * <p>点击后自动 dismiss 弹窗。</p>
 */
class BindOrInputClickListener implements View.OnClickListener {
    /**
     * Dialog whose activity supplies the context for the AppState lookups, the snackbar and each
     * start call below.
     */
    final TeenagerModeTipDialog dialog;

    BindOrInputClickListener(TeenagerModeTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UserInfoBean userInfo = AppState.getInstance(dialog.activity).getUserInfo();

        if (userInfo != null) {
            // TextUtils.isEmpty treats null and zero-length alike, so a missing field and a blank
            // one both count as not bound; one bound field is enough to skip the binding step.
            boolean unbound = TextUtils.isEmpty(userInfo.getBind_email())
                    && TextUtils.isEmpty(userInfo.getBind_phone());

            if (unbound) {
                Logger.debug("青少年模式-TeenagerModeTipDialog", "游客");
                TSnackbar.make(
                        dialog.activity,
                        dialog.activity.getString(R.string.teenager_mode_bind_phone_tip),
                        -1)
                        .setStyle(SnackbarStyle.SUCCESS)
                        .show();
                AccountSecuryActivity.start(dialog.activity);
            } else {
                GameRunModeBean mode = AppState.getInstance(dialog.activity).getGameRunMode();
                // A missing run mode is tested first and takes the first-use path, so getData() is
                // never reached on null; has_history 0 gives mode 0, any other value gives mode 1.
                if (mode == null || mode.getData().getProtect_teenagers_has_history() == 0) {
                    Logger.debug("青少年模式-TeenagerModeTipDialog", "第一次使用");
                    InputPwdActivity.start(dialog.activity, 0, true);
                } else {
                    Logger.debug("青少年模式-TeenagerModeTipDialog", "设置过密码输入密码");
                    InputPwdActivity.start(dialog.activity, 1, true);
                }
            }
        }
        // Sits outside the null check so the dialog closes even when no user info is cached and
        // nothing is launched.
        dialog.dismiss();
    }
}
