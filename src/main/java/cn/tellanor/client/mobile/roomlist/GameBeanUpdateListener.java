/*
 * Receives refreshed game info and stores it on the fragment, where click handlers read it. It
 * then asks the list adapter to redraw if the adapter exists yet.
 */
package cn.tellanor.client.mobile.roomlist;

import app.data.AppSettings;
import cn.tellanor.models.common.bean.home.GameBean;

class GameBeanUpdateListener implements AppSettings.GameInfoCallback {
    final RoomListFragment fragment;

    GameBeanUpdateListener(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGameInfo(GameBean game) {
        fragment.game = game;
        try {
            if (fragment.adapter != null)
                fragment.adapter.notifyDataChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
