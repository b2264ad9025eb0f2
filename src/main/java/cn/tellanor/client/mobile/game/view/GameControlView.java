/*
 * Callback contract that the in-game controls and float menu call into. It adds ten no-argument
 * void actions to IThreePointCallback, so implementers do the work and report no result back.
 */
package cn.tellanor.client.mobile.game.view;

import cn.tellanor.gamecontrol.view.IThreePointCallback;

/**
 * What the in-game controls ask of the game screen: the control-view actions and the float menu's
 * items (record, SVIP, repair, more; its settings, keyboard and exit items use showSettings,
 * showSoftKeyboard and showExitDialog).
 */
public interface GameControlView extends IThreePointCallback {

    void showMenu();

    void toggleTouchMode();

    void showSettings();

    void showVirtualKeys();

    void showExitDialog();

    void showSoftKeyboard();

    void onRecordVideoClick();

    void onSvipClick();

    void onRepairClick();

    void onMoreClick();
}
