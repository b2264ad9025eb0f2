/*
 * Asks the subscriber's presenter to show the ad at index 0 on the subscriber's activity.
 */
package cn.tellanor.client.mobile.main;

class AdShowRunnable implements Runnable{
    final MainAdSubscriber task;

    AdShowRunnable(MainAdSubscriber task){
        this.task=task;
    }
    @Override
    public void run() {
        task.host.showAdAt(task.activity,0);
    }
}
