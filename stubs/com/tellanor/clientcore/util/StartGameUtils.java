// Stand-in for com.tellanor.clientcore.util.StartGameUtils, the client core's stream to a game
// server: video decoding and rendering, audio, and the input sent to the game (the core, the game
// server and its renderer can't be had). Start checks the session against the in-process lobby
// stand-in (the server must have been handed out to that account), answers with start_result and
// video_decode_format, and once the activity sets up rendering draws one plain frame on its
// Surface and sends present_picturestart and a statistic update. Everything the activity sends is
// recorded in sentEvents (one line per event, e.g. "key 29 DOWN", "pad 0 buttons=4096 lt=0 ..."),
// so tests can read the input that reached the core. Notifications arrive on the main thread.
package com.tellanor.clientcore.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GsConnect;
import com.tellanor.clientcore.GsNotify;
import com.tellanor.clientcore.InputDev;
import com.tellanor.clientcore.StreamSessions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartGameUtils {

    /** Every input and control call made while a session runs, in order. */
    public static final List<String> sentEvents = Collections.synchronizedList(new ArrayList<String>());

    private static StartGameUtils instance;

    public static synchronized StartGameUtils getInstances() {
        if (instance == null) {
            instance = new StartGameUtils();
        }
        return instance;
    }

    public interface IMousePointShowListener {
        void OnMousePointVisible(boolean visible);

        void OnMousePointMove(int x, int y);
    }

    public interface ISaveVideoResult {
        boolean OnSaveVideoCallback(GsNotify.SaveShortVideoResult result);
    }

    public interface IUpdateOptionTime {
        /** Called whenever input is sent to the game. */
        void OnUpdateOptionTime();
    }

    public interface IKickCallback {
        boolean OnKickCallback(GsNotify.OwnerKick kick);
    }

    public interface IPlayerChangeCallback {
        boolean OnPlayerChange(GsNotify.BroadcastPlayerChanged changed);
    }

    public interface IRoomListUpdateCallback {
        boolean OnRoomListUpdate();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private GsConnect.Description session;
    private GsNotify notify;
    private boolean pictureStarted;
    private boolean pointerShown;
    private int cursorX;
    private int cursorY;
    private int sentSinceStatistic;
    private int renderMillis;
    private ISaveVideoResult saveVideoResult;
    private IMousePointShowListener mousePointShowListener;
    private IUpdateOptionTime updateOptionTime;
    private IPlayerChangeCallback playerChangeCallback;
    private IRoomListUpdateCallback roomListUpdateCallback;

    /**
     * Opens the stream; 0 when it is under way (start_result follows), otherwise a local failure:
     * 1 without a description or notify, 2 without a server address or token.
     */
    public synchronized int Start(GsConnect.Description description, GsNotify notify) {
        if (description == null || notify == null) {
            return 1;
        }
        if (description.GsServerAddr == null || description.GsServerAddr.isEmpty() || description.GsmToken == null) {
            return 2;
        }
        this.session = description;
        this.notify = notify;
        pictureStarted = false;
        pointerShown = false;
        cursorX = description.VideoWidth / 2;
        cursorY = description.VideoHeight / 2;
        sentSinceStatistic = 0;
        record("start " + description.GameID + " " + description.VideoWidth + "x" + description.VideoHeight
                + " " + description.VideoBitrate + "kbps");
        int code = StreamSessions.started(description.AccountID, description.GsmToken);
        post(GsNotify.MSG_DATA_TYPE.start_result, StreamSessions.result(code, code == 0 ? "" : "the server does not expect this stream"));
        if (code == 0) {
            GsNotify.VideoEncodeFormat format = new GsNotify.VideoEncodeFormat();
            format.s_StreamEncFormat = description.VideoDecodeFormat == null ? Common.StreamEncFormat.H264 : description.VideoDecodeFormat;
            post(GsNotify.MSG_DATA_TYPE.video_decode_format, format);
            // The server's first picture arrives whether or not a surface renders it yet.
            pictureStarted = true;
            post(GsNotify.MSG_DATA_TYPE.present_picturestart, null);
        } else {
            session = null;
        }
        return 0;
    }

    /** Closes the stream; graceful (quitting the game) ends the game on its server. */
    public synchronized void Stop(boolean graceful) {
        if (session == null) {
            return;
        }
        record("stop " + graceful);
        StreamSessions.stopped(session.AccountID, session.GsmToken, graceful);
        session = null;
        notify = null;
    }

    private void post(final GsNotify.MSG_DATA_TYPE type, final Object data) {
        final GsNotify target = notify;
        final GsConnect.Description current = session;
        if (target == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Nothing arrives after the session that sent it has stopped.
                if (session == current || type == GsNotify.MSG_DATA_TYPE.start_result) {
                    target.OnPostMessage(type, data);
                }
            }
        });
    }

    private void record(String event) {
        sentEvents.add(event);
    }

    /** Records an input event of the running session and tells the activity input was sent. */
    private synchronized boolean input(String event) {
        if (session == null) {
            return false;
        }
        record(event);
        sentSinceStatistic++;
        if (updateOptionTime != null) {
            updateOptionTime.OnUpdateOptionTime();
        }
        return true;
    }

    // ----- callbacks

    public void SetSaveVideoResult(ISaveVideoResult callback) {
        saveVideoResult = callback;
    }

    public void RemoveSaveVideoCllaback(ISaveVideoResult callback) {
        if (saveVideoResult == callback) {
            saveVideoResult = null;
        }
    }

    public void setMousePointShowListener(IMousePointShowListener listener) {
        mousePointShowListener = listener;
    }

    public void setIUpdateOptionTime(IUpdateOptionTime listener) {
        updateOptionTime = listener;
    }

    public void SetPlayerChangeCallback(IPlayerChangeCallback callback) {
        playerChangeCallback = callback;
    }

    public void RemovePlayerChangeCllaback(IPlayerChangeCallback callback) {
        if (playerChangeCallback == callback) {
            playerChangeCallback = null;
        }
    }

    public void SetRoomListUpdateCallback(IRoomListUpdateCallback callback) {
        roomListUpdateCallback = callback;
    }

    public void RemoveRoomListUpdateCallback(IRoomListUpdateCallback callback) {
        if (roomListUpdateCallback == callback) {
            roomListUpdateCallback = null;
        }
    }

    // ----- input

    public void SendNullEvent() {
        input("null");
    }

    /** Moves the game's cursor by (dx, dy). */
    public void SendMouseMove(int dx, int dy) {
        if (input("mouseMove " + dx + " " + dy)) {
            moveCursor(cursorX + dx, cursorY + dy, true);
        }
    }

    /** Puts the game's cursor at (x, y) in stream pixels. */
    public void SendCursorPos(int x, int y) {
        if (input("cursor " + x + " " + y)) {
            moveCursor(x, y, false);
        }
    }

    public void SendMouseWheel(int value) {
        input("wheel " + value);
    }

    public void SendMouseClick(int x, int y, InputDev.Mouse mouse, InputDev.Action action) {
        if (input("click " + x + " " + y + " " + mouse + " " + action)) {
            moveCursor(x, y, false);
        }
    }

    public void SendKeyEvent(int key, InputDev.Action action) {
        input("key " + key + " " + action);
    }

    public void SendGamePadEvent(byte slot, InputDev.Xinput state) {
        if (state == null) {
            return;
        }
        input("pad " + slot + " buttons=" + state.sButtons + " lt=" + state.sLeftTrigger + " rt=" + state.sRightTrigger
                + " lx=" + state.sThumbLX + " ly=" + state.sThumbLY + " rx=" + state.sThumbRX + " ry=" + state.sThumbRY);
    }

    public void InsertCoin(int slot, int coins) {
        input("coin " + slot + " " + coins);
    }

    private void moveCursor(int x, int y, boolean report) {
        GsConnect.Description current = session;
        if (current == null) {
            return;
        }
        int newX = Math.max(0, Math.min(x, Math.max(0, current.VideoWidth - 1)));
        int newY = Math.max(0, Math.min(y, Math.max(0, current.VideoHeight - 1)));
        // Like a game, reports the cursor only when a relative move really moved it: a position the
        // client put it at (SendCursorPos, a click) is not reported back, since the client places
        // the cursor it draws where a report says and sends that place again.
        boolean moved = newX != cursorX || newY != cursorY;
        cursorX = newX;
        cursorY = newY;
        IMousePointShowListener listener = mousePointShowListener;
        if (report && listener != null && (moved || !pointerShown)) {
            if (!pointerShown) {
                pointerShown = true;
                listener.OnMousePointVisible(true);
            }
            listener.OnMousePointMove(cursorX, cursorY);
        }
    }

    // ----- stream control

    public void SendClientDecodeStatus() {
        input("decodeStatus");
    }

    public void ResetAudioDecodeType(Common.AudioDecodeType type) {
        input("audioDecode " + type);
    }

    public void ResetAudioPlayType(Common.AudioPlayType type) {
        input("audioPlay " + type);
    }

    public void ResetVideoDecodeType(Common.VideoDecodeType type, Surface surface, int threads, String packageName,
                                     GsConnect.VideoDecodeErrorCallback errorCallback) {
        if (type == Common.VideoDecodeType.Auto) {
            type = Util.isAvcWhiteListed() ? Common.VideoDecodeType.MediaCodec : Common.VideoDecodeType.FFMpeg;
        }
        input("videoDecode " + type);
    }

    /** Sets up rendering onto surface: the server's first frame (a plain one) is drawn at once. */
    public void ResetVideoRenderType(Common.VideoRenderType type, Surface surface) {
        if (!input("videoRender " + type)) {
            return;
        }
        renderMillis = StreamSessions.drawFrame(surface);
        if (!pictureStarted) {
            pictureStarted = true;
            post(GsNotify.MSG_DATA_TYPE.present_picturestart, null);
            sendStatistic();
        }
    }

    public void SwitchAVC(boolean video, boolean audio, boolean control) {
        input("switchAvc " + video + " " + audio + " " + control);
    }

    public void ResetVideoBitrate(int kbps) {
        GsConnect.Description current = session;
        if (input("bitrate " + kbps)) {
            current.VideoBitrate = kbps;
            sendStatistic();
        }
    }

    public void ResetVideoResolution(int width, int height) {
        GsConnect.Description current = session;
        if (input("resolution " + width + "x" + height)) {
            current.VideoWidth = width;
            current.VideoHeight = height;
            post(GsNotify.MSG_DATA_TYPE.game_change_resolution_success, null);
        }
    }

    /** A statistic built from the session: the bitrate asked for and the input sent since the last one. */
    private synchronized void sendStatistic() {
        if (session == null) {
            return;
        }
        GsNotify.GsStatistic statistic = new GsNotify.GsStatistic();
        statistic.read_bandwidth = session.VideoBitrate * 1000 / 8;
        statistic.send_bandwidth = sentSinceStatistic * 16;
        statistic.video_render_latency = renderMillis;
        sentSinceStatistic = 0;
        post(GsNotify.MSG_DATA_TYPE.present_statistic_update, statistic);
    }

    // ----- room and recording

    /** The room owner sends accountId out of the game; the answer goes to callback. */
    public void Kick(final int accountId, final IKickCallback callback) {
        GsConnect.Description current = session;
        if (!input("kick " + accountId)) {
            return;
        }
        final GsNotify.OwnerKick kick = new GsNotify.OwnerKick();
        kick.s_AccountID = accountId;
        final int seat = StreamSessions.seatOf(current.GsmToken, accountId);
        kick.s_Code = StreamSessions.kick(current.AccountID, current.GsmToken, accountId) ? 0 : 1;
        final GsNotify.BroadcastPlayerChanged changed = new GsNotify.BroadcastPlayerChanged();
        if (kick.s_Code == 0) {
            changed.s_Code = GsNotify.BroadcastPlayerChanged.Code.OWNER_KICK;
            changed.s_InitiativePlayer.s_AccountID = current.AccountID;
            changed.s_InitiativePlayer.s_NickName = current.NickName == null ? "" : current.NickName;
            changed.s_PassivePlayer.s_AccountID = accountId;
            changed.s_PassivePlayer.s_NickName = StreamSessions.nickName(accountId);
            changed.s_PassivePlayer.s_Index = seat;
            post(GsNotify.MSG_DATA_TYPE.player_changed, changed);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.OnKickCallback(kick);
                }
                if (kick.s_Code != 0) {
                    return;
                }
                IPlayerChangeCallback players = playerChangeCallback;
                if (players != null) {
                    players.OnPlayerChange(changed);
                }
                IRoomListUpdateCallback rooms = roomListUpdateCallback;
                if (rooms != null) {
                    rooms.OnRoomListUpdate();
                }
            }
        });
    }

    /** Restarts the game on its server: the stream starts over with a new first frame. */
    public void RestartGame(String reason) {
        if (input("restart " + reason)) {
            pictureStarted = false;
            post(GsNotify.MSG_DATA_TYPE.start_result, StreamSessions.result(0, ""));
        }
    }

    /** Records the last seconds of the game: RECORDING at once, then NONE with 0 once saved. */
    public void SaveVideo(final int seconds) {
        final ISaveVideoResult callback = saveVideoResult;
        final GsNotify.SaveShortVideoResult started = new GsNotify.SaveShortVideoResult();
        started.s_Step = GsNotify.SaveShortVideoResult.SaveShortVideoStep.RECORDING;
        final GsNotify.SaveShortVideoResult done = new GsNotify.SaveShortVideoResult();
        if (!input("saveVideo " + seconds)) {
            done.s_Code = 1;
            if (callback != null) {
                callback.OnSaveVideoCallback(done);
            }
            return;
        }
        if (callback == null) {
            return;
        }
        callback.OnSaveVideoCallback(started);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.OnSaveVideoCallback(done);
            }
        }, Math.max(0, seconds) * 1000L);
    }
}
