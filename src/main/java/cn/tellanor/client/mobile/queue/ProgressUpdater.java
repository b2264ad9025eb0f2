/*
 * Moves the activity's shown progress one step toward its target and writes it as a percentage
 * into the title progress text.
 */
package cn.tellanor.client.mobile.queue;


//排队页面进度更新
class ProgressUpdater implements Runnable {
    final GameQueueLoadingActivity activity;

    ProgressUpdater(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 进度按步长增加，不超过目标进度
        if (activity.currentProgress < activity.targetProgress) {
            activity.currentProgress += activity.progressStep;
        }
        // The clamp keeps progress at the target: at 95 with step 10 and target 99 it first
        // becomes 105, then 99. A value already above the target is pulled down as well.
        if (activity.currentProgress > activity.targetProgress) {
            activity.currentProgress = activity.targetProgress;
        }
        activity.getBind().titleBinding.progressText.setText(activity.currentProgress + "%");
    }
}
