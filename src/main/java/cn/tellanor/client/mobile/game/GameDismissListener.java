/*
 * Dismiss listener that calls ImageUtils.restoreSystemUi for the game activity whenever the dialog
 * it is attached to closes.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import app.data.ImageUtils;

class GameDismissListener implements android.content.DialogInterface.OnDismissListener {
    final GameActivity activity;

    GameDismissListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ImageUtils.restoreSystemUi(activity);
    }
}
