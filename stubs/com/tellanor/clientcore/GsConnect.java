// Stand-in for com.tellanor.clientcore.GsConnect: what the client core needs to open a stream to a
// game server (the core itself can't be had). StartGameUtils.Start takes a Description.
package com.tellanor.clientcore;

public class GsConnect {

    public static class Description {
        public String GsmID;
        public String GsmToken;
        public String GsServerAddr;
        public short GsServerTcpPort;
        public short GsServerUdpPort;
        public int VideoWidth;
        public int VideoHeight;
        public int VideoFps;
        public int VideoBitrate;
        public int VideoGOP;
        public int SaveID;
        public int SerialID;
        public int GameID;
        public Common.Game_Mode GameMode;
        public Common.Game_Payment Payment;
        public Common.Player_Role PlayerRole;
        public Common.StreamEncFormat VideoDecodeFormat;
        public int AccountID;
        public String NickName;
        public String LoginToken;
        public String DeviceUUID;
        public String ClientVersion;
        public int ClientLanuage;
        public int JsharerLevel;
        public boolean OpenAudio;
        public boolean OpenVideo;

        @Override
        public String toString() {
            return "Description{gsm=" + GsmID + ", addr=" + GsServerAddr + ":" + GsServerTcpPort + "/" + GsServerUdpPort
                    + ", game=" + GameID + ", mode=" + GameMode + ", payment=" + Payment + ", role=" + PlayerRole
                    + ", account=" + AccountID + ", video=" + VideoWidth + "x" + VideoHeight + "@" + VideoFps
                    + " " + VideoBitrate + "kbps " + VideoDecodeFormat + ", jsharer=" + JsharerLevel + "}";
        }
    }

    public interface VideoDecodeErrorCallback {
        void OnVideoDeocdeError(int errorCode);
    }
}
