/*
 * Loops a video: on completion it seeks back to the start and plays again, so the view repeats
 * until it is stopped.
 */
package cn.tellanor.client.mobile.init;

import android.media.MediaPlayer;
import android.widget.VideoView;

class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    final VideoPlayerLayout owner;
    final VideoView videoView;

    VideoCompletionListener(VideoPlayerLayout owner, VideoView videoView) {
        this.owner = owner;
        this.videoView = videoView;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        videoView.seekTo(0);
        videoView.start();
    }
}
