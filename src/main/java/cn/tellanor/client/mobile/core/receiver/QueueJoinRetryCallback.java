/*
 * Handles the game-detail response for a retry click on a queued game. On success it caches the
 * game and pushes its vertical title picture to the game-name sink reached through three outer
 * links (retry listener, its status listener, that listener's outer). It then saves a per-game
 * level setting and opens the queue loading screen. Apart from the game-name update, the steps
 * match QueueJoinCallback.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.base.BundleBuilder;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.queue.GameDetailCommonBean;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.bean.home.GameDetailBean;

import app.net.NetCallback;

import app.data.FloatWindowUtils;
import app.data.ImageUtils;

class QueueJoinRetryCallback extends NetCallback<GameDetailBean> {
    final View view;

    QueueJoinRetryCallback(QueueRetryClickListener outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    final QueueRetryClickListener outer;

    /**
     * Network failures are ignored: nothing is updated or opened.
     */
    @Override
    public void onNetError() {

    }

    @Override
    public void onData(GameDetailBean gameDetail3Bean) {
        // Null responses and nonzero ret codes are dropped silently.
        if (gameDetail3Bean != null) {
            if (gameDetail3Bean.getRet() == 0) {
                // 0表示成功
                GameStatusService.gameCache.put(outer.gameInfo.s_GameID, gameDetail3Bean.getGame());
                // The name comes from reading the cache entry back by the same game id, after the
                // put above.
                outer.outer.outer.gameStateSink
                .setGameName(GameStatusService.gameCache.get(outer.gameInfo.s_GameID)
                                .getVertical_title_pic());
                int levelTmp = gameDetail3Bean.getGame().getIn_jsharer_level();
                boolean autoLevelTmp = gameDetail3Bean.getGame().getIs_support_jsharer() != 0;
                // The saved level is levelTmp only when the game's support flag is nonzero and the
                // level is above 0; for example flag 2 with level 0 stores 0.
                ImageUtils.putInt(outer.context, String.format("CONFIG_SET_JSHARER_LEVEL_%d", outer.gameInfo.s_GameID),
                        (autoLevelTmp && levelTmp > 0 ? levelTmp : 0));
                GameDetailCommonBean tempBean = new GameDetailCommonBean();
                tempBean.setGameId(outer.gameInfo.s_GameID);
                tempBean.setGameMode(outer.gameInfo.s_GameMode);
                tempBean.setGamePayment(outer.gameInfo.s_Payment);
                tempBean.setSaveId(outer.gameInfo.s_SaveID);
                tempBean.setSerialId(outer.gameInfo.s_SerialID);
                tempBean.setGameBean(gameDetail3Bean.getGame());
                tempBean.setRegionIds(outer.gameInfo.s_Regions);
                boolean isExclusiveGame = gameDetail3Bean.getGame().isExclusiveMode();
                Bundle bundle = BundleBuilder.create().put("inFromDest", true).build();
                // Overlay permission plus a view tagged "out" selects an explicit Intent with
                // FLAG_ACTIVITY_NEW_TASK, carrying the data and the inFromDest bundle. Every other
                // case calls GameQueueLoadingActivity.start with tempBean only.
                if (FloatWindowUtils.hasPermission(outer.context)
                        && view.getTag(R.id.float_view_position) != null
                        && view.getTag(R.id.float_view_position).equals("out")) {
                    Intent intentTmp = ActivityNavigator.createIntent(outer.context, GameQueueLoadingActivity.class);
                    intentTmp.putExtra("data", tempBean);
                    intentTmp.putExtra("bundle", bundle);
                    intentTmp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityNavigator.startActivity(outer.context, intentTmp);
                } else {
                    GameQueueLoadingActivity.start(outer.context, tempBean);
                }

            }
        }
    }
}
