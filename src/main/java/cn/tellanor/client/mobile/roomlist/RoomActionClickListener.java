/*
 * Confirm button handler for a join dialog. Room, region and password are fixed when the listener
 * is built, so a click always joins with those values before dismissing the dialog.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class RoomActionClickListener implements View.OnClickListener {
    final RoomListFragment fragment;
    final int roomId;
    final int regionId;
    final String password;
    final TellanorDialog dialog;

    RoomActionClickListener(RoomListFragment fragment, int roomId, int regionId, String password, TellanorDialog dialog) {
        this.fragment = fragment;
        this.roomId = roomId;
        this.regionId = regionId;
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.joinRoom(roomId, regionId, password);
        dialog.dismiss();
    }
}
