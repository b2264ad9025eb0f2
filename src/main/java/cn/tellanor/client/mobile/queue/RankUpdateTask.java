/*
 * One tick of the queue page's rank animation, posted every two seconds by AnimationLoop. In
 * queueMode 2 it shows the countdown in a large font; when the countdown reads 2 it finishes the
 * queue and, if ready, starts the game at once. In other modes it shows a rank that drops by a
 * random amount each tick. Once that rank reaches min_rank, it finishes the queue and, if ready,
 * starts the game after the configured start time.
 */
package cn.tellanor.client.mobile.queue;

import android.util.TypedValue;

import app.data.Logger;
import cn.tellanor.client.mobile.R;

class RankUpdateTask implements Runnable {
    final AnimationLoop loop;

    RankUpdateTask(AnimationLoop loop) {
        this.loop = loop;
    }

    @Override
    public void run() {
        if (loop.activity.queueMode == 2) {
            if (loop.activity.countdown > -1) {
                loop.activity.getBind().titleBinding.rankText.setTextSize(TypedValue.COMPLEX_UNIT_PX, loop.activity.getResources().getDimensionPixelSize(R.dimen.px_110));
                loop.activity.getBind().titleBinding.rankText.setText("" + loop.activity.countdown);
            }
            if (loop.activity.countdown == 2) {
                loop.activity.queueFinished = true;
                loop.activity.finishQueue();
                if (loop.activity.readyToStart) {
                    // Target and shown progress are both set to 99 just before the launch.
                    loop.activity.targetProgress = 99;
                    GameQueueLoadingActivity.setProgress(loop.activity, 99.0F);
                    Logger.d("新的排队页面", "启动游戏 2s后");
                    loop.activity.startGame();
                }
            }
        } else {
            // At or below min_rank the rank is reset to min_rank before it is shown, so the
            // displayed number never goes below it.
            if (loop.activity.mRankQueueNum <= loop.activity.queueInfo.getData().getRank_info().getMin_rank()) {
                loop.activity.mRankQueueNum = loop.activity.queueInfo.getData().getRank_info().getMin_rank();
                loop.activity.finishQueue();
                if (loop.activity.readyToStart) {
                    loop.activity.targetProgress = 99;
                    GameQueueLoadingActivity.setProgress(loop.activity, 99.0F);
                    Logger.d("新的排队页面", "启动游戏 " + loop.activity.queueInfo.getData().getStart_time() + "s后");
                    loop.activity.startGameDelayed(loop.activity.queueInfo.getData().getStart_time());
                }
            }
            Logger.d("新的排队页面", "测速动画ing mRankQueueNum" + loop.activity.mRankQueueNum);
            loop.activity.getBind().titleBinding.rankText.setText("" + loop.activity.mRankQueueNum);
            // Random drop: with min_sub 3 and max_sub 7, xxx is 4 and nextInt(5) gives 0 to 4, so
            // the rank falls by 3 to 7. A spread below 1 becomes 1, so the drop is then min_sub or
            // min_sub plus 1.
            int xxx = loop.activity.queueInfo.getData().getRank_info().getMax_sub() - loop.activity.queueInfo.getData().getRank_info().getMin_sub();
            if (xxx < 1) {
                xxx = 1;
            }
            loop.activity.mRankQueueNum -= (loop.activity.queueInfo.getData().getRank_info().getMin_sub() + loop.activity.random.nextInt(xxx + 1));
        }
    }
}
