/*
 * Moves from the queue to the game: it closes the pending dialog, launches GameActivity when the
 * controller holds everything needed, and always stops the controller's polling task.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.game.GameActivity;

import app.data.Logger;

class StartGameRunnable implements Runnable {
    final QueueController owner;

    StartGameRunnable(QueueController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Logger.e("启动游戏:" + owner.connectable);
        // Dismiss failures are caught so the launch still goes ahead.
        try {
            if (owner.pendingDialog != null
                    && owner.pendingDialog.isShowing()) {
                owner.pendingDialog.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (owner.connectable && owner.connectInfo != null && owner.regionBean != null) {
            // paused is set before launching, and the controller is closed afterwards.
            owner.paused = true;
            GameActivity.launch(owner.context, owner.connectInfo, owner.regionBean.getGameBean());
            owner.close();
        }

        owner.handler.removeCallbacks(owner.pollTask);

    }
}
