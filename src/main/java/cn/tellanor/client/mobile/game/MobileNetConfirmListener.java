/*
 * Handles the two buttons of the mobile-data warning shown before a game starts. Cancel closes the
 * dialog and the launcher's loading dialog. OK closes it, can store that the warning should not
 * come back, and then carries the launch on through runGame.
 */
package cn.tellanor.client.mobile.game;

import app.data.AppSettings;
import cn.tellanor.client.mobile.gamedetail.OnActionCallback;
import cn.tellanor.client.mobile.widget.dialog.MobileNetDialog;

/**
 * The mobile-data warning before a game: OK goes on (and, with "do not remind", stores that);
 * cancel ends the launch.
 */
class MobileNetConfirmListener implements MobileNetDialog.CallBack {
    final GameLauncher launcher;
    final OnActionCallback action;

    MobileNetConfirmListener(GameLauncher launcher, OnActionCallback action) {
        this.launcher = launcher;
        this.action = action;
    }

    @Override
    public void onCancel(MobileNetDialog dialog) {
        dialog.dismiss();
        launcher.hideLoadingDialog();
    }

    @Override
    public void onOk(MobileNetDialog dialog, boolean noRemind) {
        dialog.dismiss();
        if (noRemind) {
            // The setting is only ever set to true here. Leaving "do not remind" unticked leaves
            // any earlier value as it was.
            AppSettings.setBooleanSetting(launcher.context, "MOBILE_NET_REFER_FLAG", true);
        }
        // The same action passed to the dialog goes on to runGame, so the launch goes on exactly
        // as if no warning had been shown.
        launcher.runGame(launcher.gameBean, action);
    }
}
