/*
 * Shows launch results for GameLaunchClickListener: a not-found game and a failed launch both show
 * the same "game does not exist" snackbar with SUCCESS style, and a cancel does nothing.
 */
package cn.tellanor.client.mobile.home.launch;

import cn.tellanor.client.mobile.game.GameLaunchCallback;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

class GameNotFoundCallback implements GameLaunchCallback {

    final GameLaunchClickListener owner;

    GameNotFoundCallback(GameLaunchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onGameNotFound() {
        // Reads the owner's context when the callback runs, so it uses whatever context the owner
        // holds at that moment.
        TSnackbar.make(owner.context, "游戏不存在", -1).setStyle(SnackbarStyle.SUCCESS).show();
    }

    public void onCancel() {

    }

    @Override
    public void onLaunchFailed() {
        TSnackbar.make(owner.context, "游戏不存在", -1).setStyle(SnackbarStyle.SUCCESS).show();
    }
}
