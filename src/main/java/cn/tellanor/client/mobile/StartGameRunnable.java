/*
 * Runs on the UI thread and asks GameLauncher to move the connection to a region, using the
 * fetched game, the activity and the GameActivity intent. When no game info came back, the screen
 * simply closes.
 */
package cn.tellanor.client.mobile;

import cn.tellanor.client.mobile.core.region.GameLauncher;
import cn.tellanor.models.common.bean.home.GameBean;

class StartGameRunnable implements Runnable {
        final StartGameCallback owner;
        final GameBean gameBean;

        StartGameRunnable(StartGameCallback startGameCallback, GameBean gameBean) {
            this.owner = startGameCallback;
            this.gameBean = gameBean;
        }

        @Override
        public void run() {
            if (gameBean == null) {
                owner.owner.activity.finish();
                return;
            }
            GameLauncher.moveGameToRegion(owner.owner.activity.connectInfo, owner.owner.activity, gameBean, owner.intent, true);
        }
    }
