/*
 * Network callback for the queue page. On ret 0 it stores the fetched game in the
 * GameDetailCommonBean, writes the per-game join-sharer level and starts GameQueueLoadingActivity
 * with that bean as the only extra. Unlike OpenQueueLoadingBundleCallback it sends no Bundle and
 * sets no transition.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;
import android.content.Intent;

import app.data.ImageUtils;
import app.data.Logger;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.bean.home.GameDetailBean;

import com.alibaba.fastjson.JSON;

import app.net.NetCallback;

//排队页面获取游戏 排队传参data
final class OpenQueueLoadingCallback extends NetCallback<GameDetailBean> {
    final Context context;
    /**
     * Receives the game bean in onData and is later read for its game id and region ids.
     */
    final GameDetailCommonBean data;
    /**
     * The first context goes to the superclass. context2 is used for the settings write and for
     * navigation, and only the settings write checks it for null.
     */
    OpenQueueLoadingCallback(Context context, GameDetailCommonBean gameDetailCommonBean, Context context2) {
        super(context);
        this.data = gameDetailCommonBean;
        this.context = context2;
    }

    @Override
    public void onData(GameDetailBean gameDetailBean) {
        // On a non-zero ret nothing is stored or opened.
        if (gameDetailBean.getRet() == 0) {
            this.data.setGameBean(gameDetailBean.getGame());
            // The stored level is 0 when jsharer is unsupported or the level is not positive. For
            // example, supported with level 3 stores 3; unsupported stores 0.
            int in_jsharer_level = gameDetailBean.getGame().getIn_jsharer_level();
            boolean isSupportJsharer = gameDetailBean.getGame().getIs_support_jsharer() != 0;
            if (this.context != null) {
                // getGameId is formatted straight into the key, so game 42 writes
                // CONFIG_SET_JSHARER_LEVEL_42, the same key format the bundle variant uses.
                ImageUtils.putInt(this.context, String.format("CONFIG_SET_JSHARER_LEVEL_%d", this.data.getGameId()),
                        !isSupportJsharer || in_jsharer_level <= 0 ? 0 : in_jsharer_level);
            }
            // The game bean is set on data before data is sent as the "data" extra, so the loading
            // page receives it.
            Intent intent = ActivityNavigator.createIntent(context, GameQueueLoadingActivity.class);
            intent.putExtra("data", this.data);
            ActivityNavigator.startActivity(context, intent);
            // Logged after the start call, with the bean's region ids serialised to JSON through
            // fastjson.
            Logger.d("新的排队页面", "进入排队2" + JSON.toJSONString(this.data.getRegionIds()));
        }
    }
}
