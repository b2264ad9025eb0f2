/*
 * Sorts GLS room entries tier by tier, returning at the first tier where the two rooms differ.
 */
package cn.tellanor.client.mobile.roomlist;

import com.tellanor.clientcore.GlsNotify;

import java.util.Comparator;

/**
 * Order of a game's rooms: rooms with a free seat first, then open rooms before locked ones, then
 * the fuller room first, then the room id.
 */
class RoomComparator implements Comparator<GlsNotify.GlsRoomList.Room> {
    final RoomListFragment fragment;

    RoomComparator(RoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(GlsNotify.GlsRoomList.Room a, GlsNotify.GlsRoomList.Room b) {
        // A room counts as full once its user count reaches or passes s_MaxUsers.
        boolean aFull = a.s_Users.length >= a.s_RoomGame.s_MaxUsers;
        boolean bFull = b.s_Users.length >= b.s_RoomGame.s_MaxUsers;
        if (aFull != bFull) {
            return aFull ? 1 : -1;
        }
        if (a.s_RoomBaseInfo.s_NeedPasswd != b.s_RoomBaseInfo.s_NeedPasswd) {
            return a.s_RoomBaseInfo.s_NeedPasswd ? 1 : -1;
        }
        if (a.s_Users.length != b.s_Users.length) {
            // The reversed difference puts more users first: 3 users against 1 gives 1 - 3 = -2,
            // so the 3-user room sorts ahead.
            return b.s_Users.length - a.s_Users.length;
        }
        return a.s_RoomID - b.s_RoomID;
    }
}
