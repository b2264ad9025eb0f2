/*
 * Declares the two ways into a game's multiplayer rooms, used by SaveSelectDialog's two buttons.
 */
package cn.tellanor.client.mobile.gamedetail.multiplayer;

/**
 * The two ways into a game's multiplayer rooms: the online room list, or a new room.
 */
public interface RoomEntryCallback {

    void openRoomList();

    void showRoomDialog();
}
