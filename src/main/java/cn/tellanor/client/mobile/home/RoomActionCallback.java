/*
 * Stores the fragment, the game id and the mode for the multiplayer entry choices. One choice
 * opens the room list screen; the other shows the room name and password dialog, whose
 * confirmation continues in RoomPasswordCallback.
 */
package cn.tellanor.client.mobile.home;

import android.content.Intent;

import cn.tellanor.client.mobile.gamedetail.RoomInfoInputDialog;
import cn.tellanor.client.mobile.gamedetail.multiplayer.RoomEntryCallback;
import cn.tellanor.client.mobile.roomlist.RoomListGroupActivity;

class RoomActionCallback implements RoomEntryCallback {

    final MyGameListFragment fragment;
    final int gameId;
    final int mode;

    RoomActionCallback(MyGameListFragment fragment, int gameId, int mode) {
        this.fragment = fragment;
        this.gameId = gameId;
        this.mode = mode;
    }

    @Override
    public void openRoomList() {
        // When the fragment is no longer attached, getActivity returns null and the action is
        // dropped rather than starting anything.
        if (fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), RoomListGroupActivity.class);
        fragment.getActivity().startActivity(intent);
    }

    @Override
    public void showRoomDialog() {
        if (fragment.getActivity() == null) {
            return;
        }
        // The dialog gets a RoomPasswordCallback that holds this object, so the later steps can
        // read gameId and mode from it.
        RoomInfoInputDialog dialog = new RoomInfoInputDialog(fragment.getActivity(), new RoomPasswordCallback(this));
        dialog.show();
    }
}
