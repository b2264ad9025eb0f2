package cn.tellanor.client.mobile.webview;

import cn.tellanor.client.mobile.game.GameLookupListener;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

/**
 * 游戏不存在回调，给出明确的不可用提示。
 */
class GameNotExistListener implements GameLookupListener {

    final WebActionLauncher host;

    GameNotExistListener(WebActionLauncher host) {
        this.host = host;
    }

    @Override
    public void onNotFound() {
        TSnackbar.a(host.activity, "游戏不存在", -1).a(SnackbarStyle.SUCCESS).g();
    }

    @Override
    public void onFailed() {
        TSnackbar.a(host.activity, "游戏不存在", -1).a(SnackbarStyle.SUCCESS).g();
    }

    /**
     * Cancelling shows nothing, while not-found and failure show the same message, so the user
     * cannot tell them apart.
     */
    @Override
    public void onCancel() {
    }
}
