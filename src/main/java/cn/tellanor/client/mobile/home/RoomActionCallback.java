package cn.tellanor.client.mobile.home;

import android.content.Intent;

import cn.tellanor.client.mobile.gamedetail.PasswordDialog;
import cn.tellanor.client.mobile.gamedetail.RoomOptions;
import cn.tellanor.client.mobile.roomlist.RoomListGroupActivity;

/**
 * Room actions for one game. gameId and mode are read later by the password and queue callbacks.
 */
class RoomActionCallback implements RoomOptions.GameRoomListener {

    final MyGameListFragment fragment;
    final int gameId;
    final int mode;

    RoomActionCallback(MyGameListFragment fragment, int gameId, int mode) {
        this.fragment = fragment;
        this.gameId = gameId;
        this.mode = mode;
    }

    @Override
    public void onRoomList() {
        // getActivity() is null once the fragment is detached. Returning here avoids building an
        // Intent without a context.
        if (fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(fragment.getActivity(), RoomListGroupActivity.class);
        fragment.getActivity().startActivity(intent);
    }

    @Override
    public void onCreateRoom() {
        if (fragment.getActivity() == null) {
            return;
        }
        // A new room always goes through the password dialog first.
        PasswordDialog dialog = new PasswordDialog(fragment.getActivity(), new RoomPasswordCallback(this));
        dialog.show();
    }
}
