/*
 * Builds a two-button TellanorDialog that lets the user choose between creating a multiplayer room
 * and browsing the online rooms.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamedetail.multiplayer.RoomEntryCallback;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

/**
 * The multiplayer choice of the detail page's "online rooms": create a room, or see the rooms.
 */
public class SaveSelectDialog extends TellanorDialog {

    public SaveSelectDialog(Context context, final RoomEntryCallback callback) {
        super(context);
        // The first button, labelled R.string.room_create_now, calls showRoomDialog. The second,
        // labelled R.string.find_online_room, calls openRoomList. Both dismiss the dialog first,
        // so whatever the callback opens appears with this dialog already closed.
        BuildTwoBtnView(context.getString(R.string.room_entry_tips), new DialogListener() {
            @Override
            protected void onClick(View v, Dialog dialog) {
                dialog.dismiss();
                callback.showRoomDialog();
            }
        }, context.getString(R.string.room_create_now), new DialogListener() {
            @Override
            protected void onClick(View v, Dialog dialog) {
                dialog.dismiss();
                callback.openRoomList();
            }
        }, context.getString(R.string.find_online_room));
    }
}
