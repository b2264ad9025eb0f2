/*
 * Runs after the room-info dialog is confirmed. It requests game info keyed by the create-room
 * dialog's roomType, and passes the entered room name and password on to a QueueGameCallback,
 * which builds the queue request.
 */
package cn.tellanor.client.mobile.roomlist;

import cn.tellanor.client.mobile.gamedetail.RoomInfoInputDialog;

import app.data.AppSettings;

class GameDetailCallback implements RoomInfoInputDialog.Callback
{
    final CreateRoomNowClickListener outer;

    GameDetailCallback( CreateRoomNowClickListener outer )
    {
        this.outer = outer;
    }

    @Override
    public void onConfirm( String _roomName, String _roomPasswd )
    {
        AppSettings.requestGameInfo(outer.dialog.mContext, outer.dialog.roomType, new QueueGameCallback(this, _roomName, _roomPasswd));
    }
}
