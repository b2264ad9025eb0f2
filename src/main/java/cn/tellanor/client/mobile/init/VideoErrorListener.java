/*
 * Reports every playback error as handled by returning true, so MediaPlayer does not go on to call
 * the completion listener.
 */
package cn.tellanor.client.mobile.init;

import android.media.MediaPlayer;

class VideoErrorListener implements MediaPlayer.OnErrorListener {

    final VideoPlayerLayout owner;

    VideoErrorListener(VideoPlayerLayout owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
