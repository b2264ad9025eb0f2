/*
 * Runnable that makes menuView.closeView visible again. It changes a view directly, so it has to
 * run on the UI thread.
 */
package cn.tellanor.client.mobile.game.view;

import android.view.View;

/**
 * Shows the closed-state handle again once the open view is gone.
 */
class CloseViewRestoreRunnable implements Runnable {
    final NewFloatMenuView menuView;

    CloseViewRestoreRunnable(NewFloatMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void run() {
        menuView.closeView.setVisibility(View.VISIBLE);
    }
}
