/*
 * Hides the expanded menu view through its fade animator when run after an open click.
 */
package cn.tellanor.client.mobile.game.view;

class DelayedResetRunnable implements Runnable {
    final MenuOpenClickListener view;

    DelayedResetRunnable(MenuOpenClickListener view) {
      this.view = view;
    }

    @Override
    public void run() {
      view.menuView.dragHelper.hide();
    }
  }
