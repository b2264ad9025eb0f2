/*
 * Runnable posted to the host's handler when a room rename fails; it shows the result's
 * description as a toast in the host's context.
 */
package cn.tellanor.client.mobile.game;

import com.tellanor.clientcore.Common;

import app.data.ToastMaker;

class ShowMessageRunnable implements Runnable {

    final RoomNameCallback owner;
    final Common.ResultMessage message;

    ShowMessageRunnable(RoomNameCallback owner, Common.ResultMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        ToastMaker.makeText(owner.host.context, message.s_Desc, 1).show();
    }
}
