/*
 * Handles the response to a teenager-protection switch sent after the user enters the existing
 * password in InputPwdActivity. On success it marks the cached run mode as having a password,
 * stores the requested open state, saves it, posts an EventBus event of type 10001 and closes the
 * activity. On a rejected response, error, timeout or network failure it clears the input so the
 * user can try again.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import cn.tellanor.models.common.base.EventMessageBuilder;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppState;
import app.net.BaseResponse;
import app.net.NetCallback;

import org.greenrobot.eventbus.EventBus;

class CheckPwdCallback extends NetCallback<BaseResponse> {
    final InputPwdActivity activity;

    CheckPwdCallback(InputPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Clearing after the base class's error handling lets the user re-enter the code at once.
        activity.resetInput();
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        activity.resetInput();
    }

    @Override
    public void onNetError() {
        super.onNetError();
        activity.resetInput();
    }

    @Override
    public void onData(BaseResponse s) {
        if (s.isOk()) { // 响应是成功的
            GameRunModeBean runModeBean = AppState.getInstance(activity.mContext).getRunModeBean();
            // With no cached run mode, local state is not updated, but the event is still posted
            // and the activity still closes.
            if (runModeBean != null) {
                runModeBean.getData().setProtect_teenagers_has_history(1);
                // Stores the state the user asked for (isOpen from the intent), not a value from
                // the response.
                runModeBean.getData().setProtect_teenagers_open(activity.isOpen ? 1 : 0);
                AppState.getInstance(activity.mContext).saveRunModeBean(runModeBean);
            }

            EventMessageBuilder builder = new EventMessageBuilder();
            builder.setType(10001);
            EventBus.getDefault().post(builder);

            // InputPwdActivity.finish hides the keyboard before closing.
            activity.finish(); /// 关闭任务
        } else {
            activity.resetInput();
            // The server's message is shown as an error snackbar after the input is reset.
            TSnackbar.make(activity.mContext, s.getMsg(), -1).setStyle(SnackbarStyle.ERROR).show();
        }
    }
}
