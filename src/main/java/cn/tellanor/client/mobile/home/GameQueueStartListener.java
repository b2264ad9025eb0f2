/*
 * Game-info callback that turns a fetched game into queue info and asks the fragment to start it.
 * The mode is single player in both branches; only the game's save_enabled flag chooses between
 * save and no save. Extension kit, save id and serial id come from the constructor, the game id
 * comes from the fetched game, and payment is fixed to subscription.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

import app.data.AppSettings;

class GameQueueStartListener implements AppSettings.GameInfoCallback {

    final MyGameListFragment fragment;

    final int extensionKit;
    final int saveId;
    final int serialId;

    GameQueueStartListener(MyGameListFragment fragment, int extensionKit, int saveId, int serialId) {
        this.fragment = fragment;
        this.extensionKit = extensionKit;
        this.saveId = saveId;
        this.serialId = serialId;
    }

    @Override
    public void onGameInfo(GameBean game) {


        GlsNotify.GlsUserQueueInfo.QueueGameInfo info = new GlsNotify.GlsUserQueueInfo.QueueGameInfo();


        /*
         * 支持存档模式
         */
        if (game.getSave_enabled() == 1) {
            // Only a save_enabled value of exactly 1 selects single save; any other value falls to
            // no save.
            info.s_GameMode = Common.Game_Mode.Single_Player_Single_Save;
        } else {
            /*
             * 不支持存档模式
             */
            info.s_GameMode = Common.Game_Mode.Single_Player_No_Save;
        }

        info.s_Payment = Common.Game_Payment.SubScription;
        info.s_ExtensionKit = extensionKit;
        info.s_SaveID = saveId;
        info.s_SerialID = serialId;
        info.s_GameID = game.getGame_id();
        fragment.startGameWithHints(game, info);
    }
}
