// Stand-in for com.tellanor.clientcore.GlsNotify, the notification interface of the client core's
// game lobby server (GLS) connection and the messages it delivers (the core itself can't be had).
// GlsConnect calls OnPostMessage(type, data) with the data class named at each type.
package com.tellanor.clientcore;

import java.io.Serializable;
import java.util.Arrays;

public interface GlsNotify {

    void OnPostMessage(MSG_DATA_TYPE type, Object data);

    enum MSG_DATA_TYPE {
        /** Common.ResultMessage: the answer to GlsConnect.Connect. */
        LOGIN_RESULT,
        /** GlsRunningGames: the answer to QueryRunningGames. */
        QUERY_RUNNING_GAME_RESULT,
        /** Common.ResultMessage: the answer to EnterQueue. */
        START_RESULT,
        /** GlsUserQueueInfo: the account's queues changed (entered, moved up, left). */
        NOTIFY_USER_QUEUE_CHANGED,
        /** GlsConnectGSInfo: the queue reached its front and a game server waits for this account. */
        NOTIFY_CONNECT_GS,
        /** Common.ResultMessage: the answer to LeaveQueue. */
        LEAVE_QUEUE_RESULT,
        /** Common.ResultMessage: the answer to AbandonGame, sent once the game has ended. */
        ABANDON_GAME_RESULT,
        /** GlsAccountStatus: the account's state changed (idle, queueing, game ready, gaming, stopping). */
        ACCOUNT_STATUS_CHANGE,
        /** GlsOneRegionDetail: the answer to QueryRegionDetail. */
        REGION_DETAIL_RESULT,
        /** GlsAllRegionStatus: the answer to QueryAllRegionStatus. */
        ALL_REGION_STATUS_RESULT,
        /** GlsRoomList: the answer to QueryRoomList. */
        ROOM_LIST_RESULT,
        /** GlsRoomList: the rooms changed (a room opened, closed or a player joined or left). */
        NOTIFY_ROOM_LIST_CHANGED,
        /** GlsRoomInfo: the answer to QueryRoomInfo. */
        ROOM_INFO_RESULT,
        /** GlsJoinRoomResult: the answer to JoinRoom. */
        JOIN_ROOM_RESULT,
        /** Common.ResultMessage: the answer to ModifyRoom. */
        MODIFY_ROOM_RESULT,
        /** GlsUserStates: the answer to QueryUserStates. */
        USER_STATES_RESULT,
        /** Common.ResultMessage: another device logged in with this account; this one is out. */
        NOTIFY_KICKED,
        /** Common.ResultMessage: the account logged in on another device. */
        DEVICE_CHANGE_NOTIFY,
        /** Common.ResultMessage: the connection to the GLS was lost. */
        IO_DISCONNECT
    }

    /** The game server this account is to connect to (or runs its game on). */
    class GlsConnectGSInfo implements Serializable {
        public String s_GSIP = "";
        public int s_GSTCPPort;
        public int s_GSUDPPort;
        public String s_GSMToken = "";
        public String s_GSMID = "";
        public int s_GSID;
        public int s_GameID;
        public Common.Game_Mode s_Game_Mode;
        public Common.Game_Payment s_Game_Payment;
        public Common.Input_Device s_InputDevice;
        public int s_RegionID;
        public int s_SaveID;
        public int s_SerialID;
        /** Seconds left to connect before the server is given back, per member class. */
        public int s_SVIPWaitTimeout;
        public int s_VIPWaitTimeout;
        public int s_NonVIPWaitTimeout;

        @Override
        public String toString() {
            return "GlsConnectGSInfo{game=" + s_GameID + ", gs=" + s_GSID + ", region=" + s_RegionID
                    + ", addr=" + s_GSIP + ":" + s_GSTCPPort + "/" + s_GSUDPPort + "}";
        }
    }

    class GlsUserQueueInfo implements Serializable {
        public QueueInfo[] s_QueueInfos = new QueueInfo[0];
        public QueueInfo[] s_QueueExclusiveModeInfos = new QueueInfo[0];
        public QueueInfo[] s_QueueArenaInfos = new QueueInfo[0];
        /** The game of the account's queue (the last one entered). */
        public QueueGameInfo s_LastQueueGameInfo;

        /** What the client asks to queue for. */
        public static class QueueGameInfo implements Serializable {
            public int s_GameID;
            public int s_GamePackID;
            public Common.Game_Mode s_GameMode;
            public Common.Game_Payment s_Payment;
            public int s_SaveID;
            public int s_SerialID;
            public boolean s_VRMode;
            public String s_RoomName = "";
            public String s_RoomPasswd = "";
            public int s_ArenaGameID;
            public String s_ArenaGameExInfo = "";
            public int s_ArenaRoomType;
            public int s_ExtensionKit;
            public int[] s_Regions = new int[0];
            public String s_ShortGameName = "";

            @Override
            public String toString() {
                return "QueueGameInfo{game=" + s_GameID + ", mode=" + s_GameMode + ", payment=" + s_Payment
                        + ", save=" + s_SaveID + ", serial=" + s_SerialID + ", regions=" + Arrays.toString(s_Regions)
                        + ", room=" + s_RoomName + "}";
            }
        }

        /** The account's place in one region's queue; s_Position 0 is the front. */
        public static class QueueInfo implements Serializable {
            public int s_RegionID;
            public String s_RegionName = "";
            public int s_Position;
            public int s_QueueCurrentNum;
            public int s_QueueCurrNumExclusiveMode;
        }

        @Override
        public String toString() {
            return "GlsUserQueueInfo{normal=" + s_QueueInfos.length + ", exclusive=" + s_QueueExclusiveModeInfos.length
                    + ", arena=" + s_QueueArenaInfos.length + ", game=" + s_LastQueueGameInfo + "}";
        }
    }

    /** The account's running game and queues. */
    class GlsRunningGames implements Serializable {
        public static final int STATUS_IDLE = 0;
        public static final int STATUS_QUEUEING = 4;
        /** A server waits for this account to connect (first connect or reconnect). */
        public static final int STATUS_GAME_READY = 6;
        /** The account's stream to its server runs. */
        public static final int STATUS_GAMING = 7;
        public static final int STATUS_STOPPING = 8;

        public int s_Code;
        public int s_Status;
        /** True when this client may connect to the server in s_ConnectGSInfo. */
        public boolean s_CanConnectGS;
        public GlsConnectGSInfo s_ConnectGSInfo = new GlsConnectGSInfo();
        public GlsUserQueueInfo s_UserQueueInfo = new GlsUserQueueInfo();

        @Override
        public String toString() {
            return "GlsRunningGames{status=" + s_Status + ", canConnect=" + s_CanConnectGS + ", gs=" + s_ConnectGSInfo
                    + ", queue=" + s_UserQueueInfo + "}";
        }
    }

    class GlsAccountStatus implements Serializable {
        /** One of the GlsRunningGames.STATUS_ values. */
        public int s_Status;
        public int s_GameID;
    }

    class GlsRegionStatus implements Serializable {
        public int s_RegionID;
        public String s_RegionName = "";
        public int s_QueueCurrentNum;
        public int s_QueueCurrentNumExclusiveMode;
    }

    class GlsAllRegionStatus implements Serializable {
        public int s_Code;
        public GlsRegionStatus[] s_RegionStatus = new GlsRegionStatus[0];
    }

    class GlsOneRegionDetail implements Serializable {
        public int s_Code;
        public GlsRegionStatus s_RegionStatus = new GlsRegionStatus();
        public QueuedUser[] s_TopUsers = new QueuedUser[0];
        public QueuedUser[] s_TopUsersExclusiveMode = new QueuedUser[0];

        /** One account waiting in the region's queue. */
        public static class QueuedUser implements Serializable {
            public int s_AccountID;
            public int s_Position;
            public String s_NickName = "";
            public int s_SVIPLevel;
            public int s_VIPLevel;
            public int s_FaithLevel;
            public String s_Avatar = "";
            public String s_Title = "";
            public String s_GifTitle = "";
            public String s_QueuedGamePic = "";
        }
    }

    class GlsRoomList implements Serializable {
        public int s_Code;
        public Room[] s_Rooms = new Room[0];

        /** A multi-player game's room, open while its game runs. */
        public static class Room implements Serializable {
            public int s_RoomID;
            public RoomBaseInfo s_RoomBaseInfo = new RoomBaseInfo();
            public RoomGame s_RoomGame = new RoomGame();
            public RoomRegion s_RoomRegion = new RoomRegion();
            public RoomUser[] s_Users = new RoomUser[0];
        }

        public static class RoomBaseInfo implements Serializable {
            public String s_RoomName = "";
            public String s_RoomPasswd = "";
            public boolean s_NeedPasswd;
        }

        public static class RoomGame implements Serializable {
            public int s_GameID;
            public String s_GameName = "";
            public int s_MaxUsers;
            public String s_GamePic = "";
            public String s_LastGameScreenshot = "";
        }

        public static class RoomRegion implements Serializable {
            public int s_RegionID;
            public String s_RegionName = "";
        }

        /** A player in a room; s_Index is the seat, 0 being the owner's. */
        public static class RoomUser implements Serializable {
            public int s_AccountID;
            public String s_NickName = "";
            public int s_Index;
            public String s_Avatar = "";
            public String s_Designation = "";
            public int s_VIPLevel;
            public int s_SVIPLevel;
        }
    }

    /** The room of a running game, as its owner sees it. */
    class GlsRoomInfo implements Serializable {
        public int s_Code;
        public int s_GSID;
        public String s_RoomPasswd = "";
        public GlsRoomList.Room s_RoomInfo = new GlsRoomList.Room();
    }

    class GlsJoinRoomResult implements Serializable {
        public int s_Code;
        public String s_Reason = "";
        public JoinedRoom s_RoomInfo = new JoinedRoom();

        /** The server of the joined room. */
        public static class JoinedRoom implements Serializable {
            public int s_RoomID;
            public int s_GameID;
            public int s_RegionID;
            public String s_GSMID = "";
            public String s_GsmToken = "";
            public String s_GsIP = "";
            public int s_GsID;
            public int s_GsTCP;
            public int s_GsUDP;
        }
    }

    /** Online states of accounts, the answer to QueryUserStates. */
    class GlsUserStates implements Serializable {
        public int s_Code;
        public GlsUserState[] s_States = new GlsUserState[0];
    }

    class GlsUserState implements Serializable {
        public static final int OFFLINE = 0;
        public static final int ONLINE = 1;
        public static final int QUEUEING = 2;
        public static final int GAMING = 3;
        public static final int OBSERVING = 4;

        public int s_AccountID;
        /** One of the constants above. */
        public int s_State;
        /** How many devices of the account are connected. */
        public int s_DeviceCount;
        public int s_GameID;
    }
}
