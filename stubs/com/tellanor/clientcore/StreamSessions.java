// Part of the client core stand-in: the game-server side of the in-process lobby stand-in, used by
// util.StartGameUtils (the stream) to check a session against the server the lobby handed out and
// to report when it ends. Not part of the client core's own API.
package com.tellanor.clientcore;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.Surface;

public final class StreamSessions {

    private StreamSessions() {
    }

    /** 0 when accountId may stream from the server with this token, else why not. */
    public static int started(int accountId, String token) {
        return LobbyServer.get().streamStarted(accountId, token);
    }

    public static void stopped(int accountId, String token, boolean quit) {
        LobbyServer.get().streamStopped(accountId, token, quit);
    }

    public static boolean kick(int ownerId, String token, int accountId) {
        return LobbyServer.get().kick(ownerId, token, accountId);
    }

    public static int seatOf(String token, int accountId) {
        return LobbyServer.get().seatOf(token, accountId);
    }

    public static String nickName(int accountId) {
        return LobbyServer.get().nickName(accountId);
    }

    public static Common.ResultMessage result(int code, String desc) {
        return new Common.ResultMessage(code, desc);
    }

    /** Draws one plain frame on surface (the renderer's picture); how long that took in ms. */
    public static int drawFrame(Surface surface) {
        long begin = SystemClock.uptimeMillis();
        if (surface != null && surface.isValid()) {
            try {
                Canvas canvas = surface.lockCanvas(null);
                canvas.drawColor(Color.rgb(24, 28, 36));
                surface.unlockCanvasAndPost(canvas);
            } catch (RuntimeException e) {
                // A surface that can't be drawn on (already released) shows nothing.
            }
        }
        return (int) (SystemClock.uptimeMillis() - begin);
    }
}
