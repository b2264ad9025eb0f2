/*
 * Starts a video with sound off once it is prepared, setting both channel volumes to zero before
 * playback begins.
 */
package cn.tellanor.client.mobile.init;

import android.media.MediaPlayer;
import android.widget.VideoView;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoPlayerLayout owner;
    final VideoView videoView;

    VideoPreparedListener(VideoPlayerLayout owner, VideoView videoView) {
        this.owner = owner;
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.setVolume(0, 0);
        videoView.start();
    }
}
