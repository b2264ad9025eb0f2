/*
 * Switches the float menu between its open and closed states as the fade animator starts hiding or
 * finishes showing the expanded view. When a hide ends, it lays that view out again and posts
 * further work.
 */
package cn.tellanor.client.mobile.game.view;

import cn.tellanor.client.mobile.ui.FadeAnimator;

class DragStateListener implements FadeAnimator.FadeStateListener {
    final NewFloatMenuView menuView;

    DragStateListener(NewFloatMenuView menuView) {
      this.menuView = menuView;
    }

    @Override
    public void onHideStart() {
        menuView.showOpenState();
    }

    @Override
    public void onShowEnd() {
        menuView.showCloseState();
    }

    @Override
    public void onHideEnd() {
      menuView.openView.requestLayout();
      menuView.openView.post(new HideEndRunnable(this));
    }

    @Override
    public void onShowStart() {
    }
  }
