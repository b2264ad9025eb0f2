/*
 * When the player is prepared, hides the mask over the video and, if the activity's isPaused flag
 * is set, pauses playback at once.
 */
package cn.tellanor.client.mobile.queue;

import android.view.View;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class PlayerPreparedListener implements IMediaPlayer.OnPreparedListener {
    final GameQueueLoadingActivity activity;

    PlayerPreparedListener(GameQueueLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        activity.getBind().videoInfoBinding.maskView.setVisibility(View.GONE);
        // Without this, a player that finishes preparing while the activity is paused would start
        // playing in the background.
        if (activity.isPaused) {
            activity.videoPlayer.pause();
        }
    }
}
