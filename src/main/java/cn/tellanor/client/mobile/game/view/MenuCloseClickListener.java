/*
 * Click listener that calls showCloseState on the menu view it was built with; it keeps no state
 * of its own.
 */
package cn.tellanor.client.mobile.game.view;

import android.view.View;

/**
 * The close key of the open menu: back to the closed handle.
 */
class MenuCloseClickListener implements View.OnClickListener {
    final NewFloatMenuView menuView;

    MenuCloseClickListener(NewFloatMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onClick(View v) {
        menuView.showCloseState();
    }
}
