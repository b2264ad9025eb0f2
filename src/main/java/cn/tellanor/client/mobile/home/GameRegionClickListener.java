/*
 * Callback for the speed-test action in GameFaqActionListener: when the lookup returns a game, it
 * opens the region list for that game with the fragment's activity; a null game does nothing.
 */
package cn.tellanor.client.mobile.home;

import app.data.AppSettings;
import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.bean.home.GameBean;

class GameRegionClickListener implements AppSettings.GameInfoCallback {
    final GameFaqActionListener action;

    GameRegionClickListener(GameFaqActionListener action) {
        this.action = action;
    }

    @Override
    public void onGameInfo(GameBean game) {
        if (game != null) {
            GameRegionListActivity.start(action.fragment.getActivity(), game);
        }
    }
}
