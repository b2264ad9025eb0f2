/*
 * Save selection listener that writes the chosen save's id and serial id into the queue info,
 * sends a game report, then goes on to region choice. Without a game it first requests the game
 * detail and continues in SaveGameDetailCallback; with a game it goes straight to
 * GameLauncher.chooseRegion.
 */
package cn.tellanor.client.mobile.core.region;

import android.content.Context;

import cn.tellanor.client.mobile.gamedetail.SaveSelector;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.save.SaveinfoBean;

import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;
import app.data.Logger;

final class SaveInfoCallback implements SaveSelector.OnSaveInfoListener {
    // 排队信息
    final GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo;
    // 全局上下文
    final Context context;
    // 游戏信息
    final GameBean game;
    // 队列回调
    final QueueCallback callback;

    SaveInfoCallback(GlsNotify.GlsUserQueueInfo.QueueGameInfo queueInfo,
                     Context context, GameBean game, QueueCallback callback) {
        this.queueInfo = queueInfo;
        this.context = context;
        this.game = game;
        this.callback = callback;
    }

    @Override
    public void onSaveInfo(SaveinfoBean savebean) {
        // A null save leaves the queue's save fields as they were and still proceeds.
        if (savebean != null) {
            queueInfo.s_SaveID = savebean.getId();
            queueInfo.s_SerialID = savebean.getSerial_id();
        }

        AppSettings.sendGameReport(context);

        if (game == null) {
            AppSettings.requestGameDetail(context, queueInfo.s_GameID, new SaveGameDetailCallback(SaveInfoCallback.this, context));
        } else {

            // A game id of 0 or below stops here after logging, so no region is chosen.
            if (game.getGame_id() <= 0) {
                Logger.e("传入的 queueGameInfo 游戏ID无效");
                return;
            }
            GameLauncher.chooseRegion(queueInfo, callback, game, context);

        }
    }

    @Override
    public void onStartInfo(SaveinfoBean startBean) {
        // A start save is handled exactly as a picked save.
        onSaveInfo(startBean);
    }
}
