/*
 * Handles the response to a free-SVIP request made from the queue page. Each outcome first
 * dismisses activity.loadingDialog, and each failure shows an error-style TSnackbar. Only an ok
 * response that carries data reaches activity.showSvipResult(true, ...).
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.bean.game.GameQueueFreeSVIPResultBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.net.NetCallback;

class GameQueueSvipCallback extends NetCallback<GameQueueFreeSVIPResultBean> {
    final GameQueueLoadingActivity activity;

    GameQueueSvipCallback(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnTimeOut() {

        super.OnTimeOut();
        activity.loadingDialog.dismiss();
        // Timeouts and network errors share the generic network-failure text, while onError and an
        // ok response without data use the SVIP-specific error text.
        TSnackbar.make(activity.mContext, activity.getString(R.string.app_common_net_fail), -1)
                .setStyle(SnackbarStyle.ERROR)
                .show();

    }

    @Override
    public void onData(GameQueueFreeSVIPResultBean gameQueueFreeSvipInfo) {
        activity.loadingDialog.dismiss();
        // A non-ok result shows the server's own message; an ok result with null data is treated
        // as a failure.
        if (gameQueueFreeSvipInfo.isOk()) {
            if (gameQueueFreeSvipInfo.getData() != null) {
                activity.showSvipResult(true, gameQueueFreeSvipInfo);
            } else {
                TSnackbar.make(activity.mContext, activity.getString(R.string.game_queue_tip_svip2_get_error), -1)
                        .setStyle(SnackbarStyle.ERROR)
                        .show();
            }
        } else {
            TSnackbar.make(activity.mContext, gameQueueFreeSvipInfo.getMsg(), -1)
                    .setStyle(SnackbarStyle.ERROR)
                    .show();
        }
    }

    @Override
    public void onError(Throwable e) {

        super.onError(e);
        activity.loadingDialog.dismiss();
        TSnackbar.make(activity.mContext, activity.getString(R.string.game_queue_tip_svip2_get_error), -1)
                .setStyle(SnackbarStyle.ERROR)
                .show();
    }

    @Override
    public void onNetError() {
        super.onNetError();

        activity.loadingDialog.dismiss();
        TSnackbar.make(activity.mContext, activity.getString(R.string.app_common_net_fail), -1)
                .setStyle(SnackbarStyle.ERROR)
                .show();
    }
}
