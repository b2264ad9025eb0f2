/*
 * Network callback that turns a BaseResponse into a snackbar. A zero return code shows the server
 * message in success style, and any other code shows it in error style.
 */
package cn.tellanor.client.mobile.webview;

import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.AppContext;
import app.net.BaseResponse;
import app.net.NetCallback;

/**
 * 通用 Action 请求结果回调，直接根据返回码展示成功或失败提示。
 */
class ActionResultCallback extends NetCallback<BaseResponse> {

    final WebActionLauncher host;

    ActionResultCallback(WebActionLauncher host) {
        super();
        this.host = host;
    }

    @Override
    public void onData(BaseResponse data) {
        // Only ret 0 counts as success, so a negative code also gets the error style.
        if (data.getRet() == 0) {
            TSnackbar.make(AppContext.getContext(), data.getMsg(), 0).setStyle(SnackbarStyle.SUCCESS).show();
        } else {
            TSnackbar.make(AppContext.getContext(), data.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
        }
    }
}
