/*
 * Dismiss handler that reapplies immersive mode on the host's window once the dialog has closed.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import app.data.ImageUtils;

class WindowReleaseListener implements DialogInterface.OnDismissListener {
    final GameRoomHost host;

    WindowReleaseListener(GameRoomHost host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The host's window, not the dialog's window, is the one restored.
        ImageUtils.restoreImmersive(host.window);
    }
}
