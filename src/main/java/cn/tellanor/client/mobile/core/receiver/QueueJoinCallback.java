/*
 * Receives the game-detail response requested when a queued game's join view is clicked and, on
 * success, opens the queue loading screen for that game. The click listener that made the request
 * is reached through outer, which supplies the Context and the queue entry. The tag on the clicked
 * view decides how the screen is started.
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

class QueueJoinCallback extends NetCallback<GameDetailBean> {
    final View view;

    QueueJoinCallback(QueueJoinClickListener outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    final QueueJoinClickListener outer;

    /**
     * Network failures are dropped: nothing is cached and no screen opens.
     */
    @Override
    public void onNetError() {

    }

    @Override
    public void onData(GameDetailBean gameDetail3Bean) {
        // A null response or any ret other than 0 ends here with nothing cached, saved or
        // launched.
        if (gameDetail3Bean != null) {
            if (gameDetail3Bean.getRet() == 0) {
                // 0表示成功
                GameStatusService.gameCache.put(outer.gameInfo.s_GameID, gameDetail3Bean.getGame());
                int levelTmp = gameDetail3Bean.getGame().getIn_jsharer_level();
                boolean autoLevelTmp = gameDetail3Bean.getGame().getIs_support_jsharer() != 0;
                // Stores a per-game level under CONFIG_SET_JSHARER_LEVEL_<game id>. The level is
                // kept only when the support flag is nonzero and the level is positive, otherwise
                // 0 is saved; for example flag 1 with level 3 stores 3, while flag 0 with level 3
                // stores 0. The %d pattern needs an integral game id.
                ImageUtils.putInt(outer.context, String.format("CONFIG_SET_JSHARER_LEVEL_%d", outer.gameInfo.s_GameID),
                        (autoLevelTmp && levelTmp > 0 ? levelTmp : 0));
                // Packs the queue entry's mode, payment, save, serial and region ids together with
                // the fetched game for the loading screen.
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
                // With overlay permission and a view tagged "out" at float_view_position, an
                // explicit Intent is used. It carries the data and the inFromDest bundle, plus
                // FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an
                // Activity. Otherwise only tempBean is handed to GameQueueLoadingActivity.start.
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
