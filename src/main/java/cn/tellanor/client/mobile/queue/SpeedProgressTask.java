/*
 * A posted progress step that passes the owner's current region index and this task's percent to
 * the presenter's notifyQueueProgress.
 */
package cn.tellanor.client.mobile.queue;

/**
 * Progress of one region's speed test, on the main thread: the region's place in the list and
 * the percent of its test give the overall progress the listeners see.
 */
class SpeedProgressTask implements Runnable {
    final SpeedTestResultListener owner;
    final int percent;

    SpeedProgressTask(SpeedTestResultListener owner, int percent) {
        this.owner = owner;
        this.percent = percent;
    }

    @Override
    public void run() {
        // The index is read when the task runs, not when it was created.
        owner.subscriber.presenter.notifyQueueProgress(owner.index.get(), percent);
    }
}
