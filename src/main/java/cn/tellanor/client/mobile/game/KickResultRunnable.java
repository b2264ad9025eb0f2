/*
 * Reports a room owner's kick result to the user, and is meant to run with a handler. A toast says
 * whether the kick worked, and only a success reloads the room's player list through the host.
 */
package cn.tellanor.client.mobile.game;

import android.widget.Toast;

import com.tellanor.clientcore.GsNotify;

import app.data.ToastMaker;
import cn.tellanor.client.mobile.R;

/**
 * The answer to a send-out: said in a toast; on success the room's players are asked for again.
 */
class KickResultRunnable implements Runnable {
    final KickCallbackAdapter owner;
    final GsNotify.OwnerKick kick;

    KickResultRunnable(KickCallbackAdapter owner, GsNotify.OwnerKick kick) {
        this.owner = owner;
        this.kick = kick;
    }

    @Override
    public void run() {
        // The room item is reached through two outer links: from the kick callback adapter, then
        // its click listener, then the item.
        RoomManagerUserItem item = owner.outer.outer.item;
        ToastMaker.make(item.context, kick.s_Code == 0 ? R.string.room_kick_success_tips : R.string.room_kick_failed_tips, Toast.LENGTH_SHORT).show();
        // s_Code 0 is the only success. Any other code shows the failure toast and leaves the list
        // as it is.
        if (kick.s_Code == 0) {
            item.host.refresh();
        }
    }
}
