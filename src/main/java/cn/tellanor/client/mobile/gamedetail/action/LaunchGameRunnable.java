/*
 * Handles one running-games report for this page. If the server allows a connection to a game
 * server with a positive id for this page's game, it opens MoveGameActivity with that connect
 * info. Otherwise it hands the report to the game core along with a new GameQueueCallback.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.content.Intent;

import cn.tellanor.client.mobile.MoveGameActivity;
import cn.tellanor.client.mobile.core.GameCoreManager;

import app.data.AppContext;

import com.tellanor.clientcore.GlsNotify;

class LaunchGameRunnable implements Runnable {
    final LaunchRunningGamesCallback owner;
    final GlsNotify.GlsRunningGames games;

    LaunchGameRunnable(LaunchRunningGamesCallback owner, GlsNotify.GlsRunningGames games) {
        this.owner = owner;
        this.games = games;
    }

    @Override
    public void run() {

        // All three conditions must hold. A connectable session for a different game, or a server
        // id of 0, falls through to the observer.
        if (games.s_CanConnectGS &&
                games.s_ConnectGSInfo.s_GSID > 0 &&
                games.s_ConnectGSInfo.s_GameID == owner.bean.getGame_id()) {

            // Without a current activity nothing is launched, and no observer is registered
            // either.
            if (AppContext.getCurrentActivity() != null) {

                Intent intent = new Intent(AppContext.getCurrentActivity(), MoveGameActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra("gsinfo", games.s_ConnectGSInfo);
                AppContext.getCurrentActivity().startActivity(intent);
            }
        } else {

            GameCoreManager.observeRunningGame(games,
                    new GameQueueCallback(this));
        }
    }
}
