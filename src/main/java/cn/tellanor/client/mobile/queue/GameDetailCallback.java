/*
 * On a successful game-detail response, stores the game in the holder, saves its sharing level
 * under its game id, and starts queuing with that holder.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;

import cn.tellanor.models.common.bean.home.GameDetailBean;

import app.net.NetCallback;
import app.data.ImageUtils;
import app.data.Logger;

class GameDetailCallback extends NetCallback<GameDetailBean> {
    final QueueController owner;
    final GameDetailCommonBean callbackHolder;
    final Context context;

    GameDetailCallback(QueueController owner, Context ctx, GameDetailCommonBean callbackHolder, Context context) {
        super(ctx);
        this.owner = owner;
        this.callbackHolder = callbackHolder;
        this.context = context;
    }

    @Override
    public void onData(GameDetailBean data) {
        if (data.getRet() == 0) {
            callbackHolder.setGameBean(data.getGame());
            int level = data.getGame().getIn_jsharer_level() ;
            boolean jsharerSupported = (data.getGame().getIs_support_jsharer() != 0 ? true : false);
            if(context != null) {
                // The saved value is the level only when support is non-zero and the level is
                // positive, otherwise 0: support 1 with level 3 saves 3, and support 0 saves 0.
                // Game 42 uses the key CONFIG_SET_JSHARER_LEVEL_42.
                ImageUtils.saveInt(context, String.format("CONFIG_SET_JSHARER_LEVEL_%d", callbackHolder.getGameId()), jsharerSupported ? (level > 0 ? level : 0) : 0);
            }
            // regionBean is assigned before startQueue is called; a non-zero ret leaves both
            // untouched.
            owner.regionBean = callbackHolder;
            owner.startQueue();
            Logger.d("新的排队页面", "进入排队2");
        }
    }
}
