/*
 * Receives the room name and password the user entered, and requests the game's details for
 * presenter.gameId. QueueJoinCallback then continues the join with those values.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.gamedetail.RoomInfoInputDialog;

import app.data.AppSettings;

class RoomPasswordCallback implements RoomInfoInputDialog.Callback {

    final RoomActionCallback presenter;

    RoomPasswordCallback(RoomActionCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm(String roomName, String roomPassword) {
        AppSettings.requestGameInfo(presenter.fragment.getActivity(), presenter.gameId, new QueueJoinCallback(this, roomName, roomPassword));
    }
}
