/*
 * Handles the reply to a teenager-mode request sent from InputPwdActivity, reading its isOpen and
 * mContext and driving its input state. Each failure path, timeout included, calls resetInput
 * after the base class handling. Only an ok reply finishes the activity.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.content.Context;

import app.data.AppState;
import app.net.BaseResponse;
import app.net.NetCallback;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

/**
 * 青少年模式请求的网络回调。
 *
 * 服务端返回 ok 后，同步更新本地 {@link GameRunModeBean} 状态（has_history=1，open 取 isOpen）
 * 然后 finish Activity；超时、出错或非 ok 时恢复输入状态。
 */
class CloseModeCallback extends NetCallback<BaseResponse> {
    final InputPwdActivity activity;

    CloseModeCallback(InputPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        activity.resetInput();
    }

    @Override
    public void onData(BaseResponse bean) {
        if (bean.isOk()) {
            GameRunModeBean mode = AppState.getInstance(activity.mContext).getGameRunMode();
            // When no run mode is cached the local update is skipped, yet finish still runs, so
            // the screen closes without a refreshed local state.
            if (mode != null) {
                mode.getData().setProtect_teenagers_has_history(1);
                mode.getData().setProtect_teenagers_open(activity.isOpen ? 1 : 0);
                AppState.getInstance(activity.mContext).setGameRunMode(mode);
            }
            activity.finish();
        } else {
            // A non-ok reply is treated as a rejection: the input is reset, the server's message
            // is shown in error style, and the activity stays open.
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
