/*
 * Runs when the game-detail request answers. The reply's game is copied into gameQueueInfo, and
 * the saved setting is keyed by that bean's game id. The same bean then travels as the data extra
 * next to the caller's Bundle. The superclass gets netContext, while the other context serves the
 * settings write and the navigation calls.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.data.ImageUtils;
import app.net.NetCallback;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.bean.home.GameDetailBean;

/**
 * Stores the game detail in the queue bean, records the join-sharer level, and opens the queue
 * loading screen.
 */
final class OpenQueueLoadingBundleCallback extends NetCallback<GameDetailBean> {
    /**
     * Filled with the game bean before it is sent, so the loading screen receives the fetched
     * game.
     */
    final GameDetailCommonBean gameQueueInfo;

    final Context context;

    final Bundle bundle;

    /**
     * context may be null; that skips the settings write, yet it is still passed to
     * ActivityNavigator.
     */
    OpenQueueLoadingBundleCallback(Context netContext, GameDetailCommonBean info, Context context, Bundle bundle) {
        super(netContext);
        gameQueueInfo = info;
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void onData(GameDetailBean data) {
        // Any non-zero ret leaves the bean untouched and starts nothing.
        if (data.getRet() == 0) {
            //赋值游戏详情
            gameQueueInfo.setGameBean(data.getGame());
            int inSharerLevel = data.getGame().getIn_jsharer_level();
            // Any non-zero flag counts as supported.
            boolean isSupportJoinSharer = data.getGame().getIs_support_jsharer() != 0 ? true : false;
            int inSharerLevelToUse = 0;//没有开启时为0
            // The level is stored per game only when a context exists. It is 0 unless sharing is
            // supported and the level is positive: support 1 with level 3 stores 3, support 0 with
            // level 3 stores 0.
            if (context != null) {
                if (isSupportJoinSharer && inSharerLevel > 0) {//开启时才使用
                    inSharerLevelToUse = inSharerLevel;
                }
                // The key carries the game id: for id 42 it is CONFIG_SET_JSHARER_LEVEL_42, so
                // each game keeps its own value.
                ImageUtils.putInt(context
                        , String.format("CONFIG_SET_JSHARER_LEVEL_%d", Integer.valueOf(gameQueueInfo.getGameId()))
                        , inSharerLevelToUse);
            }
            //启动下一个activity界面，携带数据
            if (data.getGame().getRegion_list() != null && data.getGame().getRegion_list().size() > 0) {
                // Both branches build the same intent, extras and transition, so an empty region
                // list does not change what starts.
                Intent intent = ActivityNavigator.createIntent(context, GameQueueLoadingActivity.class);
                intent.putExtra("data", gameQueueInfo);
                intent.putExtra("bundle", bundle);
                ActivityNavigator.startActivity(context, intent);
                // The transition is applied right after startActivity, with R.anim.down_to_up and
                // R.anim.up_to_down.
                ActivityNavigator.overridePendingTransition(
                        context,
                        R.anim.down_to_up,
                        R.anim.up_to_down
                );
            } else {
                Intent intent = ActivityNavigator.createIntent(context, GameQueueLoadingActivity.class);
                intent.putExtra("data", gameQueueInfo);
                intent.putExtra("bundle", bundle);
                ActivityNavigator.startActivity(context, intent);
                ActivityNavigator.overridePendingTransition(
                        context,
                        R.anim.down_to_up,
                        R.anim.up_to_down
                );
            }
        }
    }
}
