// Stand-in for com.tellanor.clientcore.GsNotify, the notification interface of the client core's
// stream to a game server and the messages it delivers (the core itself can't be had).
// StartGameUtils calls OnPostMessage(type, data) with the data class named at each type.
package com.tellanor.clientcore;

import java.io.Serializable;

public interface GsNotify {

    void OnPostMessage(MSG_DATA_TYPE type, Object data);

    enum MSG_DATA_TYPE {
        /** Common.ResultMessage: whether the server accepted the stream (code 0). */
        start_result,
        /** String messages from the game server. */
        send_string_overlay, send_string_system, send_string_title, send_string_dialog,
        /** KickedReason: the server ended the stream. */
        user_bekicked,
        /** GameBitrateChanged: the server asks for another bitrate. */
        game_video_frame_time,
        /** No data: a ResetVideoResolution took effect. */
        game_change_resolution_success,
        /** No data: the first frame is on the surface. */
        present_picturestart,
        /** GsStatistic. */
        present_statistic_update,
        /** BroadcastPlayerChanged: a player joined, left or moved seats. */
        player_changed,
        /** VideoEncodeFormat: the stream's format; the client then sets up its decoder. */
        video_decode_format
    }

    class KickedReason implements Serializable {
        public int s_Code;
        public String s_GSMKickDesc = "";

        public enum Code {
            IO_REMOTE_DISCONNECTED(1), IO_LOCAL_DISCONNECTED(2), PROTOCOL_ERROR(3), UNKNOWN(4), REQUIRED(5),
            GAME_PROC_CLOSE(6), CHARGE_TIMEUP(7), LONG_TIME_NO_INPUT(8), CHARGE_COIN_FAILED(9),
            CHARGE_COIN_NOT_ENOUGH(10), NO_VIDEO_DEVICE_LEFT(11), TRIAL_OVER(12), ARENA_LOSE_BATTLE(13),
            KICKED_BY_OWNER(14), VIDEO_STREAM_CHANNEL_FAIL(15), ONLY_SPECTATOR_LEFT(16), SAME_ACCOUNT_ONLINE(17);

            public final int value;

            Code(int value) {
                this.value = value;
            }
        }
    }

    class GameBitrateChanged implements Serializable {
        /** Change to the current bitrate in kbps (negative to lower it). */
        public int s_BitrateChange;
    }

    class GsStatistic implements Serializable {
        /** Bytes per second. */
        public int read_bandwidth;
        public int send_bandwidth;
        /** Milliseconds. */
        public int gs_client_latency;
        public int gs_internal_latency;
        public int video_decode_latency;
        public int video_render_latency;
        public int video_receive_latency;
    }

    class BroadcastPlayerChanged implements Serializable {
        public Code s_Code;
        public Player s_InitiativePlayer = new Player();
        public Player s_PassivePlayer = new Player();

        public enum Code {
            JOIN_GAME, LEAVE_GAME, DISSCONNECT, OWNER_KICK, SWAP_POS
        }

        public static class Player implements Serializable {
            public Common.Player_Role s_PlayerRole = Common.Player_Role.Player;
            public String s_NickName = "";
            public int s_Index;
            public int s_AccountID;
        }
    }

    class VideoEncodeFormat implements Serializable {
        public Common.StreamEncFormat s_StreamEncFormat;
    }

    class SaveShortVideoResult implements Serializable {
        public SaveShortVideoStep s_Step = SaveShortVideoStep.NONE;
        /** With step NONE: 0 saved, otherwise why not. */
        public int s_Code;
        public int s_WebCode;
        public String s_WebReason = "";

        public enum SaveShortVideoStep {
            /** Finished (see s_Code). */
            NONE,
            /** Recording has started. */
            RECORDING
        }
    }

    /** The answer to a room owner's kick. */
    class OwnerKick implements Serializable {
        /** 0 when the player was sent out. */
        public int s_Code;
        public int s_AccountID;
    }
}
