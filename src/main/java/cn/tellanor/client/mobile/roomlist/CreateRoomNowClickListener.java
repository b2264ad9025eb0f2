/*
 * Handles the create-room dialog's confirm action: it shows a RoomInfoInputDialog on the same
 * context, passing a GameDetailCallback that keeps this listener, then dismisses the create-room
 * dialog.
 */
package cn.tellanor.client.mobile.roomlist;

import android.view.View;

import cn.tellanor.client.mobile.gamedetail.RoomInfoInputDialog;

/**
 * Opens the room name/password input and closes the create-room dialog.
 */
class CreateRoomNowClickListener implements View.OnClickListener
{
    final CreateRoomDialog dialog;

    CreateRoomNowClickListener( CreateRoomDialog dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        new RoomInfoInputDialog( dialog.mContext, new GameDetailCallback( this ) ).show();
        // The dismissed dialog's fields are still read later by GameDetailCallback and
        // QueueGameCallback.
        dialog.dismiss();
    }
}
