/*
 * Rejoin button action after a restart: it clears the restarting flag, marks a rejoin as pending
 * and shows the rejoin view on the game activity.
 */
package cn.tellanor.client.mobile.game;

import android.view.View;

class RejoinClickListener implements View.OnClickListener {
    final RestartConfirmListener owner;

    RejoinClickListener(RestartConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        owner.parent.activity.gameRestarting = false;
        owner.parent.activity.rejoinPending = true;
        owner.parent.activity.setRejoinVisible(true);
    }
}
