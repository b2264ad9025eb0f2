/*
 * Runnable that applies an auto-test region list to the presenter reached through owner.owner. It
 * stores the list as the selected regions, sets queue type 1 and starts a speed test with count 20
 * over those regions.
 */
package cn.tellanor.client.mobile.queue;

import java.util.ArrayList;

class QueueListSetter implements Runnable {
    final AutoTestRegionListConsumer owner;
    final ArrayList list;

    QueueListSetter(AutoTestRegionListConsumer owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        owner.owner.selectedRegions = this.list;
        owner.owner.setQueueType(1);
        owner.owner.startSpeedTest(20, owner.owner.selectedRegions);
    }
}
