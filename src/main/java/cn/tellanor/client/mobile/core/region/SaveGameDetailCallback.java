/*
 * Game detail callback reached when a save is chosen without a game: ret 0 forwards the returned
 * game with the owner's queue info, callback and context to chooseRegion; other replies are only
 * logged.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;

import cn.tellanor.models.common.bean.home.GameDetailBean;

import app.data.Logger;
import app.net.NetCallback;

class SaveGameDetailCallback extends NetCallback<GameDetailBean> {
    final SaveInfoCallback owner;

    SaveGameDetailCallback(SaveInfoCallback owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onData(GameDetailBean bean) {
        if (bean.getRet() == 0) {
            GameLauncher.chooseRegion(
                    owner.queueInfo, owner.callback, bean.getGame(), owner.context);
        } else {
            Logger.e("" + bean.getMsg());
        }
    }
}
