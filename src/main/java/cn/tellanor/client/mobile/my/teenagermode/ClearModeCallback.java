/*
 * Handles the reply to a teenager-mode request from InputPwdActivity. An ok reply marks the cached
 * run mode as having a password history, stores the activity's isOpen choice and saves the mode
 * back to AppState before the activity finishes. A non-ok reply, an error or a network failure
 * calls resetInput and leaves the page open for a retry.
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
 * onData 与 {@link CloseModeCallback} 一致，都在 ok 时更新本地状态
 * 并 finish Activity；超时时不恢复输入状态。
 */
class ClearModeCallback extends NetCallback<BaseResponse> {
    final InputPwdActivity activity;

    ClearModeCallback(InputPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
    }

    @Override
    public void onData(BaseResponse bean) {
        if (bean.isOk()) {
            // If no run mode is cached, nothing is written locally, but the activity still
            // finishes.
            GameRunModeBean mode = AppState.getInstance(activity.mContext).getGameRunMode();
            if (mode != null) {
                mode.getData().setProtect_teenagers_has_history(1);
                // isOpen true is stored as open=1, false as 0.
                mode.getData().setProtect_teenagers_open(activity.isOpen ? 1 : 0);
                AppState.getInstance(activity.mContext).setGameRunMode(mode);
            }
            activity.finish();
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
