/*
 * Adapts the game activity to the touch-mode switching base class, handing it the activity, its
 * touch and pad views, and its pad-mode and login state.
 */
package cn.tellanor.client.mobile.game;

import android.app.Activity;
import android.view.View;

import cn.tellanor.client.mobile.ui.GameSessionState;
import cn.tellanor.client.mobile.game.control.TouchModeSwitchListener;
import cn.tellanor.models.common.widget.TellanorSurfaceView;

class GameActivityCallbacks extends TouchModeSwitchListener {

    final GameActivity activity;

    GameActivityCallbacks( GameActivity activity , TellanorSurfaceView gsvGamingSurfaceView, GameSessionState gameSession ) {
        super( gsvGamingSurfaceView , gameSession);
        this.activity = activity;
    }

    @Override
    public void applyTouchMode() {

        // A pending control switch is applied only while the helper reports control type 1, and
        // the flag is cleared only then, so a switch requested under another type stays pending
        // for a later call.
        if (activity.controlSwitchPending && activity.controlHelper != null && activity.controlHelper.getControlType() == 1) {
            activity.applyControlSwitch();
            activity.controlSwitchPending = false;
        }
        // Any open pop dialog is closed after every touch-mode application, whether or not a
        // switch ran.
        if (activity.popDialog != null) {
            activity.popDialog.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public View getTouchView() {
        return activity.touchView;
    }

    @Override
    public View getPadView() {
        return activity.padView;
    }

    @Override
    public boolean isPadMode() {
        // Pad mode counts only when the pad layout exists and is visible; a null layout reads as
        // touch mode.
        return activity.padLayout != null &&
                activity.padLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean isLoggedIn() {
        // Logged in means a keyboard mode above 3: 4 gives true, 3 gives false.
        return activity.gameInfo.getKeyboard_mode() > 3;
    }
}
