/*
 * Caches game details delivered for a queued game on the retry path. It then updates the game-name
 * sink and the floating labels on the status listener's outer object, both from the cached entry's
 * vertical title picture. Unlike QueueGameCallback, it resolves the queue label directly through
 * the Context.
 */
package cn.tellanor.client.mobile.core.receiver;

import android.content.Context;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.GameStatusService;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;

class QueueRetryGameCallback implements AppSettings.GameInfoCallback {
    final Context context;
    final int position;

    QueueRetryGameCallback(AccountStatusChangeReciver.GameStatusListener outer, GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo, Context context, int position) {
        this.outer = outer;
        this.gameInfo = gameInfo;
        this.context = context;
        this.position = position;
    }

    final AccountStatusChangeReciver.GameStatusListener outer;
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo gameInfo;

    @Override
    public void onGameInfo(GameBean gameInfoBean) {
        GameStatusService.gameCache.put(gameInfo.s_GameID, gameInfoBean);
        outer.outer.gameStateSink
                .setGameName(GameStatusService.gameCache.get(gameInfo.s_GameID)
                        .getVertical_title_pic());
        // The label is the queue label plus position + 1, so a zero-based position 2 reads as 3.
        outer.outer.floatViewManager.updateFloatLabels(GameStatusService.gameCache.get(gameInfo.s_GameID)
                .getVertical_title_pic(), context.getString(R.string.new_start_mode_queue_lab) + (position + 1));
    }
}
