/*
 * Logs errors from the ijk media player with the first error code. It returns false, so the error
 * is not marked as handled by this listener.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerErrorListener implements IMediaPlayer.OnErrorListener {
    final GameQueueLoadingActivity activity;

    PlayerErrorListener(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
        Logger.d("新的排队页面", "播放视频出错 i=" + i);
        return false;
    }
}
