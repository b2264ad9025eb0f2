/*
 * Receives buffering-progress updates from the ijk media player for the queue loading activity.
 * The callback ignores every update, so buffering has no effect on the page.
 */
package cn.tellanor.client.mobile.queue;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class BufferingListener implements IMediaPlayer.OnBufferingUpdateListener {
    final GameQueueLoadingActivity activity;

    BufferingListener(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
    }
}
