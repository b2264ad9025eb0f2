// Stand-in for com.tellanor.clientcore.PlayVideoStream, the client core's decoder test that plays a
// sample video onto a Surface (the core and its sample videos can't be had). It contacts no host:
// for "clientcore.video.seconds" seconds (a Java system property, default 3) it draws 30 plain
// frames a second onto the Surface, reports each second's frame count and mean draw time, then
// reports completion. Callbacks run on the main thread.
package com.tellanor.clientcore;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;


public class PlayVideoStream {

    public interface VideoDecodeCallback {
        /** Frames shown in the last second and their mean decode time in ms. */
        void VideoDeocdeFps(int fps, int decodeTime);

        void PlayVideoCompleteCallback();
    }

    private static final int FRAMES_PER_SECOND = 30;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Object playing;

    public static synchronized void PlayLocation(boolean h265, final Surface surface, String host, String path,
                                                 int threads, final VideoDecodeCallback callback) {
        final Object session = new Object();
        playing = session;
        final int seconds = Math.max(1, LobbyServer.intSetting("clientcore.video.seconds", 3));
        handler.postDelayed(new Runnable() {
            int second;

            @Override
            public void run() {
                synchronized (PlayVideoStream.class) {
                    if (playing != session) {
                        return;
                    }
                }
                long begin = SystemClock.uptimeMillis();
                for (int i = 0; i < FRAMES_PER_SECOND; i++) {
                    StreamSessions.drawFrame(surface);
                }
                int meanMillis = (int) ((SystemClock.uptimeMillis() - begin) / FRAMES_PER_SECOND);
                callback.VideoDeocdeFps(FRAMES_PER_SECOND, meanMillis);
                if (++second < seconds) {
                    handler.postDelayed(this, 1000);
                } else {
                    synchronized (PlayVideoStream.class) {
                        playing = null;
                    }
                    callback.PlayVideoCompleteCallback();
                }
            }
        }, 1000);
    }

    public static synchronized void StopVideo() {
        playing = null;
    }
}
