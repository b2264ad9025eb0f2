/*
 * Handles the response to setting a new password while switching teenager protection. The success
 * and failure handling matches CheckPwdCallback: on success it marks the cached run mode as having
 * a password, stores the requested open state, posts an EventBus event of type 10001 and closes
 * the activity. On a rejected response, error, timeout or network failure it clears the input for
 * another try.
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

class SetPwdCallback extends NetCallback<BaseResponse> {
    final InputPwdActivity activity;

    SetPwdCallback(InputPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // The base class handles the error first, then the code cells are emptied and refocused.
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
    public void onData(BaseResponse baseResponse) {
        if (baseResponse.isOk()) {
            GameRunModeBean runModeBean = AppState.getInstance(activity.mContext).getRunModeBean();
            // Without a cached run mode only the event and the close happen.
            if (runModeBean != null) {
                runModeBean.getData().setProtect_teenagers_has_history(1);
                // The saved open flag comes from the activity's requested state, so
                // TeenagerModeActivity shows it when it resumes.
                runModeBean.getData().setProtect_teenagers_open(activity.isOpen ? 1 : 0);
                AppState.getInstance(activity.mContext).saveRunModeBean(runModeBean);
            }

            EventMessageBuilder builder = new EventMessageBuilder();
            builder.setType(10001);
            EventBus.getDefault().post(builder);

            activity.finish();


        } else {
            // Resetting before the snackbar leaves the input ready while the server's message is
            // shown.
            activity.resetInput();
            TSnackbar.make(activity.mContext, baseResponse.getMsg(), -1).setStyle(SnackbarStyle.ERROR).show();
        }
    }
}
