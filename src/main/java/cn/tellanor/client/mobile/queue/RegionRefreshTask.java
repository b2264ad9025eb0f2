/*
 * Timer task that asks the core manager for every region's status, with the dialog as the listener
 * for the reply; it runs on the Timer's own thread.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;

import java.util.TimerTask;

class RegionRefreshTask extends TimerTask {
    final RegionSelectDialog dialog;

    RegionRefreshTask(RegionSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        GameCoreManager.getInstance().requestAllRegionStatus(dialog);
    }
}
