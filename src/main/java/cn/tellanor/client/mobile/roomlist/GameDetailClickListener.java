/*
 * Decides what a detail click opens. An expired trial without traffic, outside data type 1, opens
 * the buy-time dialog; every other case opens the room info input dialog.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import app.data.AppSettings;
import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.gamedetail.RoomInfoInputDialog;

class GameDetailClickListener implements View.OnClickListener {
    final RoomListFragment fragment;

    GameDetailClickListener(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The click is tracked before either branch runs.
        ViewClickTracker.track(v);

        if (AppSettings.isTrialExpiredWithoutTraffic(fragment.getActivity(), fragment.game) && fragment.dataType != 1) {
            BuyGameTimeDialog d = new BuyGameTimeDialog(fragment.getActivity(), fragment.game.getGame_id());
            d.show();
        } else {
            new RoomInfoInputDialog(fragment.getActivity(), fragment).show();
        }
    }
}
