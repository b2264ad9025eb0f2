/*
 * Runs on the UI thread to store the loaded regions as allRegions, set request mode 1 so
 * RegionObserver's first pass fills localRegions, and show the list with 20 as showRegions' first
 * argument.
 */
package cn.tellanor.client.mobile.queue;

import java.util.ArrayList;

class SetRegionsTask implements Runnable {
    final RegionListConsumer activity;
    final ArrayList regions;

    SetRegionsTask(RegionListConsumer activity, ArrayList regions) {
        this.activity = activity;
        this.regions = regions;
    }

    @Override
    public void run() {
        activity.activity.allRegions = regions;
        activity.activity.setRequestMode(1);
        activity.activity.showRegions(20, activity.activity.allRegions);
    }
}
