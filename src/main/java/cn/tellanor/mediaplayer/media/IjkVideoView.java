/*
 * Wraps one ijkplayer instance behind a SurfaceView and tracks its state in an int field.
 * setVideoPath drops any old player and starts an asynchronous prepare; the prepared callback then
 * applies the volume, the pending seek, the client's listener and a pending start, in that order.
 * Requests that arrive too early are kept in startWhenPrepared and seekWhenPrepared instead of
 * being sent to a player that cannot take them. The surface callbacks keep the holder and attach
 * it to whichever player exists, because the surface and the player can each appear first. The
 * player's callbacks update the state before they reach the client's listeners.
 */
package cn.tellanor.mediaplayer.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The app's video view: a surface with an ijkplayer player behind it. setVideoPath prepares the
 * video; start/pause/seekTo act once it is prepared (a start asked for earlier runs when it is).
 * The listeners get the player's own events.
 */
public class IjkVideoView extends FrameLayout implements SurfaceHolder.Callback {

    /**
     * ERROR and IDLE reject playback calls; PREPARING does too; the other four count as ready in
     * isInPlaybackState.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    final SurfaceView surfaceView;
    IMediaPlayer player;
    SurfaceHolder surfaceHolder;
    String path;
    int state = STATE_IDLE;
    /**
     * The caller's last wish to play: start sets it and pause, completion, an error and
     * stopPlayback clear it; the prepared callback acts on it.
     */
    boolean startWhenPrepared;
    /**
     * A seek asked for before the player was ready, in milliseconds; 0 means none, so a pending
     * seek to the very start is not sent.
     */
    long seekWhenPrepared;
    boolean looping;
    boolean muted;

    IMediaPlayer.OnPreparedListener onPreparedListener;
    IMediaPlayer.OnCompletionListener onCompletionListener;
    IMediaPlayer.OnErrorListener onErrorListener;
    IMediaPlayer.OnInfoListener onInfoListener;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(this);
    }

    public void setVideoPath(String path) {
        this.path = path;
        // A new path drops any pending seek but keeps startWhenPrepared, so a start asked for
        // earlier also plays the new video.
        seekWhenPrepared = 0;
        openVideo();
    }

    public String getVideoPath() {
        return path;
    }

    void openVideo() {
        // The old player is always released first; a null or empty path then leaves the view IDLE
        // with no player at all.
        releasePlayer();
        if (path == null || path.isEmpty()) {
            return;
        }
        player = new IjkMediaPlayer();
        // Taken from the field because setLooping may have been called before any player existed.
        player.setLooping(looping);
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // PREPARED is set before start() below runs, since start only reaches the player
                // when isInPlaybackState is true.
                state = STATE_PREPARED;
                applyVolume();
                // seekWhenPrepared is not cleared here, so it stays until seekTo is called while
                // ready or another path is set.
                if (seekWhenPrepared > 0) {
                    mp.seekTo(seekWhenPrepared);
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
                // start() sets startWhenPrepared again, so the wish to play survives into a later
                // prepare of the same view.
                if (startWhenPrepared) {
                    start();
                }
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                state = STATE_COMPLETED;
                // Cleared so that reopening the view after a finished video does not start it on
                // its own.
                startWhenPrepared = false;
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(mp);
                }
            }
        });
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                state = STATE_ERROR;
                startWhenPrepared = false;
                // Returns the client's answer, or false when no error listener is set.
                return onErrorListener != null && onErrorListener.onError(mp, what, extra);
            }
        });
        player.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return onInfoListener != null && onInfoListener.onInfo(mp, what, extra);
            }
        });
        try {
            player.setDataSource(path);
            // With no surface yet the player prepares without a display; surfaceCreated attaches
            // one later.
            if (surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
            player.setScreenOnWhilePlaying(true);
            // Set before prepareAsync, so a prepared or error callback that follows always
            // overwrites PREPARING.
            state = STATE_PREPARING;
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            state = STATE_ERROR;
            if (onErrorListener != null) {
                onErrorListener.onError(player, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    boolean isInPlaybackState() {
        return player != null && state != STATE_ERROR && state != STATE_IDLE && state != STATE_PREPARING;
    }

    public void start() {
        if (isInPlaybackState()) {
            player.start();
            state = STATE_PLAYING;
        }
        // Set even when the player cannot start yet, so a start before preparation completes runs
        // in the prepared callback.
        startWhenPrepared = true;
    }

    public void pause() {
        // A call while not actually playing changes nothing on the player, and the state keeps its
        // value, e.g. PREPARED or COMPLETED.
        if (isInPlaybackState() && player.isPlaying()) {
            player.pause();
            state = STATE_PAUSED;
        }
        startWhenPrepared = false;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && player.isPlaying();
    }

    public int getState() {
        return state;
    }

    public long getDuration() {
        // -1 for the duration and 0 for the position stand for "no video ready yet".
        return isInPlaybackState() ? player.getDuration() : -1;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? player.getCurrentPosition() : 0;
    }

    public void seekTo(long msec) {
        if (isInPlaybackState()) {
            // A direct seek clears the pending one so a later prepare does not jump back to it.
            player.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setMute(boolean muted) {
        this.muted = muted;
        applyVolume();
    }

    public boolean isMute() {
        return muted;
    }

    void applyVolume() {
        // Skipped in ERROR; otherwise muted gives 0 and unmuted 1 on both channels. With no
        // player, setMute only stores the flag and the prepared callback applies it.
        if (player != null && state != STATE_ERROR) {
            float volume = muted ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    public void stopPlayback() {
        releasePlayer();
        // The path and pending seek are kept, unlike release(true), which also forgets the path.
        startWhenPrepared = false;
    }

    public void release(boolean clearState) {
        releasePlayer();
        if (clearState) {
            startWhenPrepared = false;
            // release(false) keeps the path and the start wish, so a later openVideo can bring the
            // same video back.
            path = null;
        }
    }

    void releasePlayer() {
        if (player != null) {
            try {
                // Reset before release; runtime errors are swallowed so the field is always nulled
                // and the state always ends IDLE.
                player.reset();
                player.release();
            } catch (RuntimeException ignored) {
            }
            player = null;
        }
        state = STATE_IDLE;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so a player created later by openVideo gets the surface straight away.
        surfaceHolder = holder;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (player != null) {
            // Detaches the display so the player no longer holds a destroyed surface; the player
            // itself is not released here.
            player.setDisplay(null);
        }
    }
}
