/*
 * Launches the game once GameCoreManager finishes the region change requested in
 * ConfirmDialogListener. It uses the game id and mode held further up the callback chain.
 */
package cn.tellanor.client.mobile.home;

import com.tellanor.clientcore.Common;

import cn.tellanor.client.mobile.core.GameCoreManager;

class ResultCallback implements GameCoreManager.RegionOperationListener {

    final ConfirmDialogListener presenter;

    ResultCallback(ConfirmDialogListener presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onResult(Common.ResultMessage message) {
        // The message is not inspected, so the launch happens whatever result it carries; the
        // method always returns true.
        GameStartCallback roomPresent = presenter.presenter.presenter;
        roomPresent.fragment.launchGame(roomPresent.gameId, roomPresent.mode);
        return true;
    }
}
