/*
 * Handles the game details that arrive for one queued game. The GameBean is stored in
 * GameStatusService.gameCache under the queue entry's game id. That entry is then read back by the
 * same id, and its vertical title picture feeds both the game-name sink and the floating-view
 * labels on the listener's own outer object. The floating label is the queue label string followed
 * by the one-based queue position.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.content.Context;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;

class QueueGameCallback implements AppSettings.GameInfoCallback {
    final Context context;
    final int position;

    QueueGameCallback(AccountStatusChangeReciver.GameStatusListener outer, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, Context context, int position) {
        this.outer = outer;
        this.gameInfo = gameInfo;
        this.context = context;
        this.position = position;
    }

    final AccountStatusChangeReciver.GameStatusListener outer;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;

    @Override
    public void onGameInfo(GameBean gameInfoBean) {
        GameStatusService.gameCache.put(gameInfo.s_GameID,gameInfoBean);
        outer.outer.gameStateSink
                .setGameName(GameStatusService.gameCache.get(gameInfo.s_GameID)
                        .getVertical_title_pic());
        // position is zero-based, so position 0 shows as 1 and position 4 as 5.
        outer.outer.floatViewManager.updateFloatLabels(GameStatusService.gameCache.get(gameInfo.s_GameID)
                .getVertical_title_pic(), ActivityNavigator.getString(
                        context, R.string.new_start_mode_queue_lab) + (position + 1));
    }
}
