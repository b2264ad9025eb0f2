/*
 * Runs on MoveGameActivity's UI thread with the fetched game. A null game closes the screen;
 * otherwise the game name is formatted into the gls_move_game_tips text and shown.
 */
package cn.tellanor.client.mobile;

import cn.tellanor.models.common.bean.home.GameBean;

class UpdateGameTextRunnable implements Runnable {
    final GameBeanCallback owner;
    final GameBean gameBean;

    UpdateGameTextRunnable(GameBeanCallback gameBeanCallback, GameBean gameBean) {
        this.owner = gameBeanCallback;
        this.gameBean = gameBean;
    }

    @Override
    public void run() {
        if (gameBean == null) {
            owner.activity.finish();
        } else {
            owner.activity.statusText.setText(String.format(owner.activity.getString(R.string.gls_move_game_tips), gameBean.getGame_name()));
        }
    }
}
