/*
 * Puts a changed room name into the host's input, moves the cursor to its end, and shows a success
 * toast, using the name held by the owning callback.
 */
package cn.tellanor.client.mobile.game;

import cn.tellanor.client.mobile.R;
import app.data.ToastMaker;

class RoomNameUpdateTask implements Runnable {

    final RoomNameCallback owner;

    RoomNameUpdateTask( RoomNameCallback owner ) {

        this.owner = owner;
    }

    @Override
    public void run() {
        owner.host.roomNameInput.setText( owner.roomName );
        owner.host.roomNameInput.getEdittext().setSelection( owner.roomName.length() );
        ToastMaker.make( owner.host.context        , R.string.room_name_change_success_tips, 1 ).show();
    }
}
