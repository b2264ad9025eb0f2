/*
 * Delayed continue step of MoveGameActivity. It dismisses the loading dialog, prepares an Intent
 * for GameActivity that carries the same gsinfo, and requests game info for the connection's game
 * id. StartGameCallback receives the reply together with that intent.
 */
package cn.tellanor.client.mobile;

import android.content.Intent;

import app.data.AppSettings;

import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class MoveGameRunnable implements Runnable {
        final MoveGameActivity activity;
        final TellanorDialog loadingDialog;

        MoveGameRunnable(MoveGameActivity activity, TellanorDialog loadingDialog) {
            this.activity = activity;
            this.loadingDialog = loadingDialog;
        }

        @Override
        public void run() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            Intent intent = new Intent(activity, GameActivity.class);
            intent.putExtra("gsinfo", activity.connectInfo);

            // The intent is not started here; it travels with the callback to StartGameRunnable,
            // which hands it to GameLauncher.
            AppSettings.requestGameInfo(activity, activity.connectInfo.s_GameID, new StartGameCallback(this, intent));
        }
    }
