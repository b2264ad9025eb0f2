/*
 * Handles the server reply to a save operation. A ret of 0 refreshes the save list and shows the
 * server message as a success snackbar; any other ret shows that message as an error. onNetError
 * does nothing, and other errors go to NetCallback's default handling.
 */
package cn.tellanor.client.mobile.gamesave;


import io.reactivex.annotations.NonNull;import android.content.Context;

import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.Logger;
import app.net.BaseResponse;
import app.net.NetCallback;

//存档操作请求的回调
 class SaveOperationCallback extends NetCallback<BaseResponse> {
    final GameSaveFragment fragment;

    SaveOperationCallback(GameSaveFragment fragment, Context ctx) {
        super(ctx);
        this.fragment = fragment;
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onData(BaseResponse data) {
        Logger.d("ZQ", "获取返回值==" + data.toString());
        if (data.getRet() == 0) {
            //刷新一次 存档列表
            fragment.refreshSaveList();
            // The snackbar shows the server's own message text for both outcomes.
            TSnackbar.make(fragment.getActivity(), data.getMsg(), 0).setStyle(SnackbarStyle.SUCCESS).show();
        } else {
            TSnackbar.make(fragment.getActivity(), data.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }
}
