/*
 * Handles the game detail response for the connect screen. On ret 0 it saves the game's sharer
 * level in preferences, starts GameActivity with the screen's server info and the returned game,
 * then finishes the connect screen. Any other ret shows the server message as an error snackbar.
 * Network errors do nothing, and other errors go to the base handler.
 */
package cn.tellanor.client.mobile;


import io.reactivex.annotations.NonNull;import android.content.Context;
import android.content.Intent;

import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.models.common.bean.home.GameDetailBean;
import cn.tellanor.models.common.snack.SnackbarStyle;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.ImageUtils;
import app.data.Logger;
import app.net.NetCallback;

class GameDetailCallback extends NetCallback<GameDetailBean> {
    final ConnectGsActivity activity;

    final int gameId;

    GameDetailCallback(ConnectGsActivity activity, Context applicationContext, int gameId) {
        super(applicationContext);
        this.activity = activity;
        this.gameId = gameId;
    }

    @Override
    public void onData(GameDetailBean gameDetailBean) {
        Logger.d("ZQ", "获取返回值==" + gameDetailBean.toString());
        if (gameDetailBean.getRet() == 0) {
            boolean isBoolean = true;
            // The level is kept only when the game supports the sharer and the level is positive.
            // Support 1 with level 3 stores 3; support 0 with level 3 stores 0; support 1 with
            // level -2 stores 0.
            int in_jsharer_level = gameDetailBean.getGame().getIn_jsharer_level();
            if (gameDetailBean.getGame().getIs_support_jsharer() == 0) {
                isBoolean = false;
            }
            if (!isBoolean || in_jsharer_level <= 0) {
                in_jsharer_level = 0;
            }
            // The key carries the game id, so game 42 writes CONFIG_SET_JSHARER_LEVEL_42.
            ImageUtils.putInt(this.activity, String.format("CONFIG_SET_JSHARER_LEVEL_%d", new Object[]{Integer.valueOf(this.gameId)}), in_jsharer_level);
            Intent intent = new Intent(this.activity, GameActivity.class);
            intent.putExtra("gsinfo", this.activity.gsInfo);
            intent.putExtra("gameinfo", gameDetailBean.getGame());
            this.activity.startActivity(intent);
            // Finishing takes the connect screen off the back stack once the game screen is
            // launched.
            this.activity.finish();
            return;
        }
        TSnackbar.make(this.activity, gameDetailBean.getMsg(), 0).setStyle(SnackbarStyle.ERROR).show();
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void onError(@NonNull Throwable t) {
        super.onError(t);
    }
}
