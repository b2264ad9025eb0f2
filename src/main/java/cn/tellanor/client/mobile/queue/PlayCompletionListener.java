/*
 * Logs each playback completion and passes the index captured at construction to onVideoCompleted,
 * so the activity learns which entry finished without asking the player.
 */
package cn.tellanor.client.mobile.queue;

import app.data.Logger;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayCompletionListener implements IMediaPlayer.OnCompletionListener {
    final GameQueueLoadingActivity activity;
    final int regionIndex;

    PlayCompletionListener(GameQueueLoadingActivity activity, int regionIndex) {
        this.activity = activity;
        this.regionIndex = regionIndex;
    }

    @Override
    public void onCompletion(IMediaPlayer iMediaPlayer) {
        Logger.d("新的排队页面", "完成播放:" + regionIndex);
        activity.onVideoCompleted(regionIndex);
    }
}
