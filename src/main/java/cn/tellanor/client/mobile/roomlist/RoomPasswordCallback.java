/*
 * Continues a password-protected room entry. Once the password is typed it finds a free seat in
 * the stored room and shows the join confirmation with that password, as RoomEnterRunnable does
 * for open rooms.
 */
package cn.tellanor.client.mobile.roomlist;

import com.tellanor.clientcore.GlsNotify;

class RoomPasswordCallback implements PasswordInputDialog.PasswordListener {
    final RoomEnterRunnable outer;

    RoomPasswordCallback(RoomEnterRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onPasswordEntered(String password) {
        RoomEnterRunnable enter = this.outer;
        RoomListFragment fragment = enter.fragment;
        int id = enter.room.s_RoomID;
        GlsNotify.GlsRoomList.Room room = enter.room;
        int seatId = fragment.findFreeSeat(room);
        GlsNotify.GlsRoomList.Room room2 = this.outer.room;
        fragment.showJoinConfirm(id, seatId, password,
                room2.s_RoomBaseInfo.s_RoomName,
                room2.s_RoomGame.s_GameName);
    }
}
