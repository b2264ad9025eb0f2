/*
 * First step of a launch: once game details arrive, it asks for the user's running games. It
 * passes the details, with the serial, save and activity held here, to RunningGamesCallback, which
 * builds the queue request from them.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.app.Activity;

import cn.tellanor.client.mobile.gls.RunningGamesRequester;
import cn.tellanor.models.common.bean.home.GameBean;

import app.data.AppSettings;

class GameInfoCallback implements AppSettings.GameInfoListener {

    GameInfoCallback(ExtendDetailPage owner, int serialId, int saveId, Activity activity) {
        this.owner = owner;
        this.serialId = serialId;
        this.saveId = saveId;
        this.activity = activity;
    }
    final ExtendDetailPage owner;
    final int serialId;
    final int saveId;
    final Activity activity;

    @Override
    public void onGameInfo(GameBean bean) {
        RunningGamesRequester manager=new RunningGamesRequester();
        manager.requestRunningGames(new RunningGamesCallback(this,bean));
    }

}
