/*
 * A click listener bound to a room user item; its onClick does nothing, and the item reference is
 * never read.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

class RoomUserClickListener implements View.OnClickListener {
    final RoomManagerUserItem item;

    RoomUserClickListener(RoomManagerUserItem paramRoomManagerUserItem) {
        this.item = paramRoomManagerUserItem;
    }

    @Override
    public void onClick(View paramView) {
    }
}
