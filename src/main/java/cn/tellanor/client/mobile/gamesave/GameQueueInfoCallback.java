/*
 * Builds the queue request for a game once its details arrive and hands it to the fragment to
 * start queueing. The extension-kit, save ID and serial ID values come from the constructor, and
 * payment is always subscription.
 */
package cn.tellanor.client.mobile.gamesave;

import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class GameQueueInfoCallback implements AppSettings.GameInfoCallback {
    final GameSaveFragment fragment;
    final int extensionKit;
    final int saveId;
    final int serialId;

    GameQueueInfoCallback(GameSaveFragment fragment, int extensionKit, int saveId, int serialId) {
        this.fragment = fragment;
        this.extensionKit = extensionKit;
        this.saveId = saveId;
        this.serialId = serialId;
    }

    @Override
    public void onGameInfo(GameBean gameBean) {
        GlsNotify.GlsUserQueueInfo.QueueGameInfo queueGameInfo = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
        // A save_enabled value of 1 selects the single-save mode; any other value, including 0,
        // selects the no-save mode.
        queueGameInfo.s_GameMode = (gameBean.getSave_enabled() == 1) ? Common.Game_Mode.Single_Player_Single_Save : Common.Game_Mode.Single_Player_No_Save;
        queueGameInfo.s_Payment = Common.Game_Payment.SubScription;
        queueGameInfo.s_ExtensionKit = extensionKit;
        queueGameInfo.s_SaveID = saveId;
        queueGameInfo.s_SerialID = serialId;
        queueGameInfo.s_GameID = gameBean.getGame_id();

        fragment.startQueue(gameBean, queueGameInfo);
    }
}
