/*
 * Starts entering a room. A room that needs a password first shows a password dialog whose
 * callback continues the join. Any other room goes straight to the join confirmation with a free
 * seat and a null password.
 */
package cn.tellanor.client.mobile.roomlist;

import com.tellanor.clientcore.GlsNotify;

class RoomEnterRunnable implements Runnable {
    final RoomListFragment fragment;
    final GlsNotify.GlsRoomList.Room room;
    RoomEnterRunnable(RoomListFragment fragment, GlsNotify.GlsRoomList.Room room) {
        this.fragment = fragment;
        this.room = room;
    }

    @Override
    public void run() {
        GlsNotify.GlsRoomList.Room room  = this.room;
        if (room.s_RoomBaseInfo.s_NeedPasswd) {
            // Only the password path needs the activity here, to build the dialog.
            if (this.fragment.getActivity() == null) {
                return;
            }

            PasswordInputDialog dialog = new PasswordInputDialog(this.fragment.getActivity(), new RoomPasswordCallback(this));
            dialog.show();
        } else {
            RoomListFragment fragment = this.fragment;
            GlsNotify.GlsRoomList.Room room1 = this.room;
            int id = room1.s_RoomID;
            // findFreeSeat supplies the seat id, which goes to the confirmation along with the
            // room and game names.
            int seatId = fragment.findFreeSeat(room1);
            GlsNotify.GlsRoomList.Room room2 = this.room;
            fragment.showJoinConfirm(id, seatId, null,
                    room2.s_RoomBaseInfo.s_RoomName,

                    room2.s_RoomGame.s_GameName);
        }
    }
}
