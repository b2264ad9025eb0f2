/*
 * Reply handler for setting a password from InputPwdActivity. On ok it copies the submitted
 * password into the activity's pwd, switches the activity to type 4 and redraws through
 * refreshForType. Every failure path, timeout included, only resets the input.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.content.Context;

import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

/**
 * 设置密码的网络回调。
 *
 * 服务端返回 ok 后缓存密码并将 type 设为 4，然后刷新界面；
 * 非 ok 则展示错误并恢复输入状态。
 */
class SetPasswordCallback extends NetCallback<BaseResponse> {
    final InputPwdActivity activity;
    final String password;

    SetPasswordCallback(InputPwdActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        activity.resetInput();
    }

    @Override
    public void onData(BaseResponse bean) {
        if (bean.isOk()) {
            // pwd and type are set before refreshForType so the redraw sees the new step, and
            // resetInput runs first so the new layout starts from a reset input.
            activity.pwd = password;
            activity.type = 4;
            activity.resetInput();
            activity.refreshForType();
        } else {
            activity.resetInput();
            TSnackbar.make((Context) activity.mContext, bean.getMsg(), -1)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.resetInput();
    }

    @Override
    public void onNetError() {
        super.onNetError();
        activity.resetInput();
    }
}
