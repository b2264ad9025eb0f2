/*
 * Opens ExitDialogHelper's exit dialog over the game. The cast requires the owner's activity to be
 * a GameActivity, and the owner is handed to the helper as well.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

import cn.tellanor.client.mobile.game.dialog.ExitDialogHelper;

/**
 * The exit key of the control dialog: the exit confirmation (confirming also closes the dialog).
 */
class ExitGameClickListener implements View.OnClickListener {
    final GameControlDialog owner;

    ExitGameClickListener(GameControlDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        new ExitDialogHelper().showExitDialog((GameActivity) owner.activity, owner);
    }
}
