package cn.tellanor.client.mobile.game.control;

import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.game.dialog.ExitDialogHelper;
import cn.tellanor.client.mobile.game.view.GameControlView;

/**
 * Forwards each control-view action to the GameActivity.
 */
public class GameActivityControlListener implements GameControlView {

    GameActivity activity;

    public GameActivityControlListener( GameActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void showMenu() {
        activity.showMenu();
    }

    @Override
    public void onMouseThreeClick() {
        activity.OnMouseThreeClick();
    }

    @Override
    public void toggleTouchMode() {
        activity.toggleTouchMode();
    }

    @Override
    public void showSettings() {
        activity.showSettings();
    }

    @Override
    public void showVirtualKeys() {
        activity.showVirtualKeys();
    }

    @Override
    public void showExitDialog() {
        // A null parent means nothing extra is dismissed on confirm, and immersive mode is not
        // re-applied anywhere on cancel.
        new ExitDialogHelper().showExitDialog( activity, null );
    }

    @Override
    public void showSoftKeyboard() {
        activity.showSoftKeyboard();
    }
}
