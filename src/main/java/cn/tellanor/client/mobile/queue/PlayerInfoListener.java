/*
 * Logs info events from the ijk media player with the first info code. It returns false, so the
 * event is not marked as handled here.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
    final GameQueueLoadingActivity activity;

    PlayerInfoListener(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        Logger.d("新的排队页面", "播放视频 信息 i=" + i);
        return false;
    }
}
