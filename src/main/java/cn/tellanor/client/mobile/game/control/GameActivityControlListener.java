/*
 * Passes each callback of the in-game control view to the GameActivity it was built with, or opens
 * a dialog over that activity. Most callbacks call one activity method. Exit, soft keyboard and
 * more-functions build a new dialog on each call. Recording asks the core game utility to save a
 * clip.
 */
package cn.tellanor.client.mobile.game.control;

import android.widget.Toast;

import com.tellanor.clientcore.util.StartGameUtils;

import app.data.ImageUtils;
import app.data.ToastMaker;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.game.BuySvipLauncher;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.game.VirtualKeyboardDialog;
import cn.tellanor.client.mobile.game.dialog.ExitDialogHelper;
import cn.tellanor.client.mobile.game.dialog.MoreFuncDialog;
import cn.tellanor.client.mobile.game.view.GameControlView;

public class GameActivityControlListener implements GameControlView {

    GameActivity activity;

    public GameActivityControlListener( GameActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void showMenu() {
        activity.showControlMenu();
    }

    /**
     * The three-finger tap brings the corner buttons back.
     */
    @Override
    public void onMouseThreeClick() {
        activity.showControls();
    }

    @Override
    public void toggleTouchMode() {
        activity.toggleTouchPad();
    }

    @Override
    public void showSettings() {
        activity.openSettingsPanel();
    }

    @Override
    public void showVirtualKeys() {
        activity.showGamePad();
    }

    @Override
    public void showExitDialog() {
        // With a null parent dialog, neither the confirm listener nor the dismiss listener has a
        // parent dialog to act on.
        new ExitDialogHelper().showExitDialog( activity, null );
    }

    /**
     * The full on-screen keyboard.
     */
    @Override
    public void showSoftKeyboard() {
        new VirtualKeyboardDialog( activity ).show();
    }

    /**
     * Records the last seconds of the game (15 s, or 30 s per configured step), if the game
     * allows recording.
     */
    @Override
    public void onRecordVideoClick() {
        // Any positive can_record allows recording; zero or a negative value shows a toast
        // instead.
        if ( activity.getGameBean().getCan_record() > 0 ) {
            // Example: a stored step of 2 gives 15*2*2 = 60 seconds, while 0 (the default when
            // unset) gives 15.
            int time = ImageUtils.getIntPref( activity, "CONFIG_SET_SAVE_VIDEO_TIME", 0 );
            StartGameUtils.getInstances().SaveVideo( time > 0 ? 15 * time * 2 : 15 );
        } else {
            ToastMaker.makeToast( activity, R.string.game_not_support_record_tips, Toast.LENGTH_LONG ).show();
        }
    }

    @Override
    public void onSvipClick() {
        BuySvipLauncher.start( activity );
    }

    /**
     * Repair and login live in the control dialog.
     */
    @Override
    public void onRepairClick() {
        activity.showControlMenu();
    }

    @Override
    public void onMoreClick() {
        // Builds a new dialog on each tap from the activity's current game bean and connection
        // info; with null connection info the dialog hides room management.
        new MoreFuncDialog( activity, activity.getGameBean(), activity.getConnectInfo() ).show();
    }
}
