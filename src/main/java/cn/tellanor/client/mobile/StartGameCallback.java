/*
 * Receives the game info for MoveGameRunnable's request and posts StartGameRunnable onto the
 * activity's UI thread, with the bean and the GameActivity intent prepared earlier.
 */
package cn.tellanor.client.mobile;

import android.content.Intent;

import app.data.AppSettings;

import cn.tellanor.models.common.bean.home.GameBean;

class StartGameCallback implements AppSettings.GameInfoCallback {
        final MoveGameRunnable owner;
        final Intent intent;

        StartGameCallback(MoveGameRunnable moveGameRunnable, Intent intent) {
            this.owner = moveGameRunnable;
            this.intent = intent;
        }

        @Override
        public void onGameInfo(final GameBean gameBean) {
            owner.activity.runOnUiThread(new StartGameRunnable(this, gameBean));
        }
    }
