/*
 * Builds the queue request once the running-games query answers with code 0, then hands it to the
 * detail page's running-game check. Any other code ends the launch silently.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import cn.tellanor.client.mobile.gls.RunningGamesRequester;
import cn.tellanor.models.common.bean.home.GameBean;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsNotify;

class RunningGamesCallback implements RunningGamesRequester.Callback<GlsNotify.GlsRunningGames> {
    RunningGamesCallback(GameInfoCallback parent, GameBean bean) {
        this.parent = parent;
        this.bean = bean;
    }

    @Override
    public void onResponse(GlsNotify.GlsRunningGames data) {
        if(data.s_Code == 0){
            GlsNotify.GlsUserQueueInfo.QueueGameInfo info=new GlsNotify.GlsUserQueueInfo.QueueGameInfo();
            // A save flag of 1 selects single player with a single save; any other value selects
            // single player with no save.
            info.s_GameMode = bean.getSave_enabled() == 1 ?  Common.Game_Mode.Single_Player_Single_Save : Common.Game_Mode.Single_Player_No_Save;
            // Trial needs both conditions: e.g. expired with 301 left gives Trial, while expired
            // with 300 left, or not expired at all, gives SubScription.
            info.s_Payment = (bean.getExpired() == 1 && bean.getLeft_trial_time() > 300) ? Common.Game_Payment.Trial : Common.Game_Payment.SubScription;//如果处于过期了，但是如果有免费时长，依然会消耗免费时长
            info.s_GameID = bean.getGame_id();
            info.s_SerialID = parent.serialId;
            info.s_SaveID = parent.saveId;
            parent.owner.checkRunningGames(parent.activity,info,bean);
        }
    }

    final GameInfoCallback parent;
    final GameBean bean;
}
