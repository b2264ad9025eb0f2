/*
 * Runnable that hands the presenter's current test data to onLeave of each registered step
 * listener.
 */
package cn.tellanor.client.mobile.queue;

/**
 * 把测试数据通知给所有排队步骤监听者。
 */
class NotifyQueueItemsTask implements Runnable {
    final QueueSpeedTestPresenter owner;

    NotifyQueueItemsTask(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (QueueStepListener listener : owner.listeners) {
            listener.onLeave(owner.testData);
        }
    }
}
