/*
 * Dismiss handler that removes the host from StartGameUtils' player-change and room-list-update
 * callbacks, so the host stops receiving room events once the dialog is closed.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import com.tellanor.clientcore.util.StartGameUtils;

/** Removes both room callbacks on dismiss. */
class RoomCallbacksCleanupListener implements DialogInterface.OnDismissListener {
    final GameRoomHost host;

    RoomCallbacksCleanupListener(GameRoomHost host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        StartGameUtils.getInstances().RemovePlayerChangeCllaback(host);
        StartGameUtils.getInstances().RemoveRoomListUpdateCallback(host);
    }
}
