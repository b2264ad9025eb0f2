/*
 * Runnable that InitActivity keeps as a single instance, so startLoginFlow can both queue and
 * cancel the same retry.
 */
package cn.tellanor.client.mobile.init;

class RetryLoginTask implements Runnable {
    final InitActivity activity;

    RetryLoginTask(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startLoginFlow();
    }
}
