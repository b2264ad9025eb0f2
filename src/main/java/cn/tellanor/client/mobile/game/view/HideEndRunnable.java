/*
 * Runnable that calls refreshOpenView on the menu view, reaching it through the DragStateListener
 * it holds.
 */
package cn.tellanor.client.mobile.game.view;

/**
 * After the open view's fade ends and its layout pass ran, lays the open view out again at its new
 * size.
 */
class HideEndRunnable implements Runnable {
    final DragStateListener listener;

    HideEndRunnable(DragStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.menuView.refreshOpenView();
    }
}
