/*
 * Keeps a single IjkVideoView and moves it between list rows. play detaches it from wherever it
 * sits, inserts it into the new row's container and records that row, its URL and its position as
 * the current state. stop, pause, the completion listener and release all act on that shared
 * state, and every HelperListener is told of each start and stop. A main-looper Handler reruns the
 * progress task every half second while a row plays. release ends a screen's use: it drops the
 * player, the listeners and the attached list.
 */
package cn.tellanor.client.mobile.videohelper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.client.mobile.binding.IncludedBinding;
import cn.tellanor.mediaplayer.media.IjkVideoView;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays the videos of a list inline, one at a time: the row's player views (IncludedBinding) get
 * the video view in their container, the cover and play button give way to the pause button, and
 * the progress bar follows the video. Playing a row stops the row that played before. Each start
 * of a video with an id is reported to the server (video/look_a_video).
 */
public class VideoHelper {

    /**
     * A list whose rows play videos through the helper.
     */
    public interface VideoHelperListener {
        /** Plays the row at this position (scrolling it into view). */
        void playAt(int position);

        /** Called for each row bound; true while the list may load further rows after it. */
        boolean checkLoadMore(int position);

        int getListSize();

        /** A video that ends starts again. */
        boolean isLooping();

        /** Rows of a video-only list (no share button). */
        boolean isVideoMode();

        /** A row's video starts by itself when the list is checked (checkPlayVideo). */
        boolean isAutoPlay();

        /** The row's play overlay stays hidden. */
        boolean isControlHidden();

        /** The progress bar and time follow the video. */
        boolean isProgressShown();

        /** Videos start muted. */
        boolean isMutedByDefault();
    }

    /**
     * Told when a video starts or stops.
     */
    public interface HelperListener {
        void onPlayStateChanged(boolean playing, int position);
    }

    /**
     * Period of the progress refresh: 500 ms gives two bar updates a second.
     */
    static final long PROGRESS_PERIOD_MS = 500;

    final Context context;
    /**
     * Bound to the main looper, so the progress task always runs on the UI thread, where the row's
     * views may be changed.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final List<HelperListener> listeners = new ArrayList<>();
    /**
     * Set by attach. While it is null, play uses defaults: no looping, the muted flag as it
     * stands, the progress shown, and a finished video stops its row.
     */
    VideoHelperListener list;
    /**
     * Created lazily on the first play and reused for every row after that, so only one video
     * plays at a time; release sets it back to null.
     */
    IjkVideoView videoView;
    /**
     * The row that holds the player now, or null when nothing plays; play, stop and updateProgress
     * all key off it.
     */
    IncludedBinding currentBinding;
    /**
     * The URL loaded into the current row; the resume path and seekTo match against it.
     */
    String currentUrl;
    /**
     * -1 whenever no row holds the player; stop resets it before notifying, so listeners receive
     * -1 with a stop.
     */
    int currentPosition = -1;
    boolean muted;
    /**
     * Set once setMuted is called; from then on the explicit choice wins over the list's
     * isMutedByDefault on every later play.
     */
    boolean mutedSet;

    /**
     * Refreshes the current row and then reposts itself, so it keeps running until
     * removeCallbacks; play removes any pending copy before posting, so two loops never double the
     * rate.
     */
    final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, PROGRESS_PERIOD_MS);
        }
    };

    public VideoHelper(Context context) {
        this.context = context;
    }

    public void attach(VideoHelperListener list) {
        this.list = list;
    }

    public void addListener(HelperListener listener) {
        // Null and repeated listeners are ignored, so each listener hears a change once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public IjkVideoView getVideoView() {
        return videoView;
    }

    public IncludedBinding getCurrentBinding() {
        return currentBinding;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public boolean isPlaying() {
        return videoView != null && videoView.isPlaying();
    }

    /**
     * Plays url in the row's player views. The same row and video, paused, just resumes.
     */
    public void play(IncludedBinding binding, String url, String videoId, int position) {
        // A missing row or an empty URL does nothing and leaves the current video playing.
        if (binding == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Resume path: same row, same URL, and the player still inside that row's container. After
        // a stop has taken the player out, the parent check fails and the full setup below runs.
        if (binding == currentBinding && url.equals(currentUrl) && videoView != null
                && videoView.getParent() == binding.videoContainer) {
            videoView.start();
            showPlaying(binding, true);
            notifyState(true);
            return;
        }
        // Stops the previous row first, so its cover and play button return and listeners hear the
        // stop before the new start; on the first play currentBinding is null and stop does
        // nothing.
        stop(currentBinding);
        if (videoView == null) {
            videoView = new IjkVideoView(context);
        }
        // A View can have only one parent; adding it to the new container without removing it
        // first would throw IllegalStateException.
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        // Index 0 places the video beneath the container's other children.
        binding.videoContainer.addView(videoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        currentBinding = binding;
        currentUrl = url;
        currentPosition = position;
        // Example: the list mutes by default and setMuted was never called, so the row starts
        // muted; after setMuted(false), later rows start with sound.
        if (!mutedSet && list != null) {
            muted = list.isMutedByDefault();
        }
        videoView.setLooping(list != null && list.isLooping());
        videoView.setMute(muted);
        // A new completion listener for each play ties it to this row, so a video that ends stops
        // the row it belongs to.
        videoView.setOnCompletionListener(new CompletionListener(this, binding));
        videoView.setVideoPath(url);
        videoView.start();
        showPlaying(binding, true);
        handler.removeCallbacks(progressTask);
        if (list == null || list.isProgressShown()) {
            handler.post(progressTask);
        }
        // Empty, "0" and "-1" ids send no view report, and a resume through the path above never
        // reports again.
        if (!TextUtils.isEmpty(videoId) && !"0".equals(videoId) && !"-1".equals(videoId)) {
            ApiRequests.getInstance().lookVideo(context, videoId, new VideoDataCallback(this));
        }
        // Listeners receive the new position, because currentPosition is already set.
        notifyState(true);
    }

    /**
     * Stops the row's video (if it is the one playing) and shows its cover again.
     */
    public void stop(IncludedBinding binding) {
        if (binding == null) {
            return;
        }
        // Only the row that holds the player is torn down; any other row just gets its overlay and
        // progress bar reset.
        if (binding == currentBinding) {
            handler.removeCallbacks(progressTask);
            if (videoView != null) {
                videoView.stopPlayback();
                if (videoView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) videoView.getParent()).removeView(videoView);
                }
            }
            currentBinding = null;
            currentUrl = null;
            currentPosition = -1;
            notifyState(false);
        }
        showPlaying(binding, false);
        // The bar goes back to zero even for a row that was not playing.
        binding.controlBinding.progressBar.setProgress(0);
    }

    /**
     * Keeps the current row, URL and player in place, so a later play of the same row and URL
     * resumes instead of reloading; listeners are not told.
     */
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
        if (currentBinding != null) {
            showPlaying(currentBinding, false);
        }
    }

    /**
     * The length of the video playing, in ms (-1 when none is ready).
     */
    public long getDuration() {
        return videoView == null ? -1 : videoView.getDuration();
    }

    public void seekTo(String url, int msec) {
        // Only the URL that is loaded now can be moved, so a seek meant for another row's video is
        // ignored.
        if (videoView != null && url != null && url.equals(currentUrl)) {
            videoView.seekTo(msec);
        }
    }

    /**
     * Applies to the live player at once and marks the choice as explicit (see mutedSet).
     */
    public void setMuted(boolean mute) {
        muted = mute;
        mutedSet = true;
        if (videoView != null) {
            videoView.setMute(mute);
        }
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * The activity is going away: the video stops and the player is let go.
     */
    public void release(Activity activity) {
        // stop runs first, so the current row's overlay is reset and listeners hear the stop while
        // they are still registered.
        stop(currentBinding);
        // A null token removes every pending post on this handler, including the progress task.
        handler.removeCallbacksAndMessages(null);
        if (videoView != null) {
            videoView.release(true);
            videoView = null;
        }
        listeners.clear();
        list = null;
    }

    /**
     * The three views switch together: playing hides the cover and the play button and shows
     * pause, and the reverse when not playing.
     */
    void showPlaying(IncludedBinding binding, boolean playing) {
        binding.controlBinding.coverImage.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.controlBinding.playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        binding.controlBinding.pauseButton.setVisibility(playing ? View.VISIBLE : View.GONE);
    }

    void updateProgress() {
        if (videoView == null || currentBinding == null) {
            return;
        }
        long duration = videoView.getDuration();
        long position = videoView.getCurrentPosition();
        // A duration of 0 or less, before the video is ready, leaves the bar and the texts as they
        // were and avoids dividing by zero.
        if (duration > 0) {
            // The bar value is a percentage from 0 to 100. Example: position 30000 ms of 120000 ms
            // gives 25.
            currentBinding.controlBinding.progressBar.setProgress((int) (position * 100 / duration));
            currentBinding.controlBinding.setPosition(formatTime(position));
            currentBinding.controlBinding.setDuration(formatTime(duration));
        }
    }

    /**
     * Turns ms into minutes and seconds, truncating. Example: 125999 ms is 125 s, shown as
     * "02:05". Minutes never roll into hours, so 3725000 ms gives "62:05".
     */
    static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    void notifyState(boolean playing) {
        // Iterates over a copy, so a listener that adds a listener during the callback causes no
        // ConcurrentModificationException.
        for (HelperListener listener : new ArrayList<>(listeners)) {
            listener.onPlayStateChanged(playing, currentPosition);
        }
    }

    static final class CompletionListener implements IMediaPlayer.OnCompletionListener {
        final VideoHelper helper;
        final IncludedBinding binding;

        CompletionListener(VideoHelper helper, IncludedBinding binding) {
            this.helper = helper;
            this.binding = binding;
        }

        @Override
        public void onCompletion(IMediaPlayer mp) {
            // In a looping list the player restarts by itself and nothing changes here. Otherwise
            // the row is stopped, its cover returns and listeners hear the stop.
            if (helper.list == null || !helper.list.isLooping()) {
                helper.stop(binding);
            }
        }
    }
}
