/*
 * Game-launch callback that shows the same snackbar text on the host activity when the game is not
 * found and when launch fails. Cancelling does nothing.
 */
package cn.tellanor.client.mobile.webview;

import cn.tellanor.client.mobile.game.GameLaunchCallback;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

/**
 * 游戏不存在回调，给出明确的不可用提示。
 */
class GameNotExistListener implements GameLaunchCallback {

    final WebActionLauncher host;

    GameNotExistListener(WebActionLauncher host) {
        this.host = host;
    }

    @Override
    public void onGameNotFound() {
        // Both failure paths use the success style and the duration value -1.
        TSnackbar.make(host.activity, "游戏不存在", -1).setStyle(SnackbarStyle.SUCCESS).show();
    }

    @Override
    public void onLaunchFailed() {
        TSnackbar.make(host.activity, "游戏不存在", -1).setStyle(SnackbarStyle.SUCCESS).show();
    }

    public void onCancel() {
    }
}
