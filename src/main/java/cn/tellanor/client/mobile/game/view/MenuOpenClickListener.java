/*
 * Opens the floating menu when its collapsed view is clicked, then posts the fade hide so that it
 * starts after the open view is shown.
 */
package cn.tellanor.client.mobile.game.view;

class MenuOpenClickListener implements android.view.View.OnClickListener {
    final NewFloatMenuView menuView;

    MenuOpenClickListener(NewFloatMenuView menuView) {
      this.menuView = menuView;
    }

    @Override
    public void onClick(android.view.View view) {
      menuView.getMoveView().setVisibility(android.view.View.VISIBLE);
      menuView.showOpenState();
      menuView.getMoveView().post(new DelayedResetRunnable(this));
    }
  }
