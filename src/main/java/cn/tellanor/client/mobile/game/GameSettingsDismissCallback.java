/*
 * When the game settings dialog closes, this reapplies the screen flags to the current activity if
 * there is one. It then queues a virtual key refresh on the activity's handler and clears the
 * activity's reference to the dialog.
 */
package cn.tellanor.client.mobile.game;

import app.data.AppContext;
import app.data.ImageUtils;

class GameSettingsDismissCallback implements GameSettingDialog.DismissCallback {
    final GameActivity activity;

    GameSettingsDismissCallback(GameActivity paramGameActivity) {
        this.activity = paramGameActivity;
    }

    @Override
    public void onDismissed() {
        if (AppContext.getCurrent() != null) {
            ImageUtils.applyScreenFlags(AppContext.getCurrent());
        }
        // Posting runs the refresh on a later pass of the handler, after this dismiss callback has
        // returned.
        this.activity.mHandler.post(new VirtualKeyRefreshTask(this));
        this.activity.settingDialog = null;
    }
}
