/*
 * Receives the game info that MoveGameActivity requested and posts UpdateGameTextRunnable onto the
 * activity's UI thread. There the status text is filled in, or the screen is closed if no game
 * came back.
 */
package cn.tellanor.client.mobile;

import app.data.AppSettings;

import cn.tellanor.models.common.bean.home.GameBean;

class GameBeanCallback implements AppSettings.GameInfoCallback {
    final MoveGameActivity activity;

    GameBeanCallback(MoveGameActivity moveGameActivity) {
        this.activity = moveGameActivity;
    }

    @Override
    public void onGameInfo(GameBean gameBean) {
        activity.runOnUiThread(new UpdateGameTextRunnable(this, gameBean));
    }
}
