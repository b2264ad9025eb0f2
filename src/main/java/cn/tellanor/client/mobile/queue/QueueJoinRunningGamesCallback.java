/*
 * Running-games listener for one queue attempt. It carries the presenter and the target region
 * index, which QueueJoinStateListener later reads through it.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;

import com.tellanor.clientcore.GlsNotify;

class QueueJoinRunningGamesCallback implements GameCoreManager.RunningGamesListener {
    final QueueSpeedTestPresenter queue;
    /**
     * Region id that the join is limited to and that existing queue entries are compared against.
     */
    final int regionIndex;

    QueueJoinRunningGamesCallback(QueueSpeedTestPresenter queue, int regionIndex) {
        this.queue = queue;
        this.regionIndex = regionIndex;
    }

    @Override
    public boolean onRunningGames(GlsNotify.GlsRunningGames data) {
        // Each report gets a new QueueJoinStateListener bound to this presenter and regionIndex; the
        // method always returns true.
        GameCoreManager.handleRunningGames(data, new QueueJoinStateListener(this));
        return true;
    }
}
