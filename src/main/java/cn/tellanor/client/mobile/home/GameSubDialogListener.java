/*
 * Bridges a GameSubDialog's confirm and cancel buttons back to MyGameListFragment for one game,
 * keeping the fragment and the game id from construction so the confirm path can call
 * unsubscribeGame directly.
 */
package cn.tellanor.client.mobile.home;

import cn.tellanor.client.mobile.gamedetail.GameSubDialog;

/**
 * The subscription dialog of a My Games row: confirming ends the game's subscription for this
 * account (unsubscribeGame), cancelling does nothing.
 */
class GameSubDialogListener implements GameSubDialog.Listener {
    final MyGameListFragment fragment;
    final int gameState;
    final int gameId;

    GameSubDialogListener(MyGameListFragment fragment, int gameState, int gameId) {
        this.fragment = fragment;
        this.gameState = gameState;
        this.gameId = gameId;
    }

    @Override
    public void onConfirm() {
        fragment.unsubscribeGame(1, gameId, gameId);
    }

    @Override
    public void onCancel() {
    }
}
