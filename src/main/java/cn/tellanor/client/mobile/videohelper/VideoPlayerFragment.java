/*
 * Builds its own views in code: a frame holding the video view, the cover over it and a centred
 * play label on top, all driven by the video passed in the arguments. The play label and the video
 * view both call togglePlay. togglePlay loads the URL only when no path is set or the last run
 * ended or failed, and otherwise resumes. When the video ends the cover comes back, onPause pauses
 * a playing video, and onDestroyView releases the player.
 */
package cn.tellanor.client.mobile.videohelper;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellanor.client.mobile.ImageBindingAdapters;
import cn.tellanor.client.mobile.R;
import cn.tellanor.mediaplayer.media.IjkVideoView;
import cn.tellanor.models.common.bean.video.VideoCenterBean;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The player of a video's page: the cover with a play button; play starts the video in place, a
 * tap on the playing video pauses it, and the cover comes back when it ends.
 */
public class VideoPlayerFragment extends Fragment {

    /**
     * Read from the arguments in onCreateView. When it is null the cover stays empty and
     * togglePlay does nothing.
     */
    VideoCenterBean.VideoListBean video;
    boolean videoMode;
    boolean fromBundle;
    IjkVideoView videoView;
    ImageView coverView;
    TextView playButton;

    public static VideoPlayerFragment newInstance(boolean videoMode, VideoCenterBean.VideoListBean video, boolean fromBundle) {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        args.putBoolean("videoMode", videoMode);
        args.putSerializable("video", video);
        args.putBoolean("fromBundle", fromBundle);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        video = args == null ? null : (VideoCenterBean.VideoListBean) args.getSerializable("video");
        videoMode = args != null && args.getBoolean("videoMode");
        fromBundle = args != null && args.getBoolean("fromBundle");
        // The order of the addView calls sets the stacking: later children draw over earlier ones,
        // so the cover hides the video until showCover(false).
        FrameLayout root = new FrameLayout(inflater.getContext());
        videoView = new IjkVideoView(inflater.getContext());
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coverView = new ImageView(inflater.getContext());
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playButton = new TextView(inflater.getContext());
        playButton.setText(R.string.video_play);
        playButton.setTextColor(0xFFFFFFFF);
        playButton.setBackgroundColor(0x99000000);
        // setPadding takes raw pixels, not dp, so the label's padding looks smaller on denser
        // screens.
        playButton.setPadding(32, 16, 32, 16);
        root.addView(playButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (video != null) {
            ImageBindingAdapters.loadPicPlain(coverView, video.getShort_pic(), null);
        }
        // One listener type serves both views: a tap on the label starts the video, and a tap on
        // the playing video pauses it, because togglePlay checks isPlaying first.
        playButton.setOnClickListener(new PlayerClickListener(this));
        videoView.setOnClickListener(new PlayerClickListener(this));
        // Once the video ends, the next togglePlay sees the completed state and loads the path
        // again, so the video starts from the beginning.
        videoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                showCover(true);
            }
        });
        return root;
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    /**
     * Plays the video (from the start the first time, else where it paused); a playing video
     * pauses.
     */
    public void togglePlay() {
        if (video == null || videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause();
            // Only the play label returns; the cover stays hidden, so the paused frame remains
            // visible.
            playButton.setVisibility(View.VISIBLE);
            return;
        }
        // Example: on the first tap there is no path, so the video loads; a tap after an error
        // reloads it; a tap after a pause keeps the path, so start resumes where the video paused.
        if (videoView.getVideoPath() == null || videoView.getState() == IjkVideoView.STATE_COMPLETED
                || videoView.getState() == IjkVideoView.STATE_ERROR) {
            videoView.setVideoPath(video.getVideo_url());
        }
        videoView.start();
        showCover(false);
    }

    void showCover(boolean show) {
        coverView.setVisibility(show ? View.VISIBLE : View.GONE);
        playButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a playing video is paused, and the play label comes back so the user can resume;
        // nothing is reloaded on return.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        if (videoView != null) {
            // Releases the player together with the view hierarchy; a new onCreateView builds a
            // fresh video view.
            videoView.release(true);
        }
        super.onDestroyView();
    }

    /**
     * Holds the fragment and forwards every click to togglePlay.
     */
    static final class PlayerClickListener implements View.OnClickListener {
        final VideoPlayerFragment fragment;

        PlayerClickListener(VideoPlayerFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            fragment.togglePlay();
        }
    }
}
