// Stand-in for com.tellanor.clientcore.GlsConnect, the client core's connection to the game lobby
// server (GLS) that queues accounts for game servers (the core and its server can't be had).
// Requests go to the in-process LobbyServer, which answers through the GlsNotify given to Connect,
// on the main thread, from the request and its own small state (see LobbyServer). Nothing here
// opens a network connection.
package com.tellanor.clientcore;

public class GlsConnect {

    public enum ConnectGSResult {
        CGR_SUCCESS, CGR_FAILURE
    }

    /** Result codes of START_RESULT, LEAVE_QUEUE_RESULT and JOIN_ROOM_RESULT. */
    public static final int RESULT_OK = 0;
    public static final int RESULT_NO_REGION = 1;
    public static final int RESULT_REGION_BUSY = 2;
    public static final int RESULT_REQUEST_FAILED = 3;
    public static final int RESULT_QUEUE_REJECTED = 4;
    public static final int RESULT_PERMISSION_DENIED = 5;
    public static final int RESULT_REGION_FULL = 6;
    public static final int RESULT_REGION_NEEDS_SPEED_TEST = 7;
    public static final int RESULT_REGION_CLOSED = 8;
    public static final int RESULT_REGION_MAINTAINING = 9;
    public static final int RESULT_ALREADY_IN_QUEUE = 10;
    public static final int RESULT_NOT_LOGGED_IN = 11;
    public static final int RESULT_WRONG_PASSWORD = 12;
    public static final int RESULT_NOT_FOUND = 13;

    /** Forgets the stand-in server's accounts, queues and games (for tests). */
    public static void ResetServer() {
        LobbyServer.reset();
    }

    private static LobbyServer server() {
        return LobbyServer.get();
    }
    GlsNotify notify;
    int accountId;

    /**
     * Logs the account in; LOGIN_RESULT follows. A second login of the account from another
     * device sends DEVICE_CHANGE_NOTIFY to the first.
     */
    public int Connect(int accountId, String nickName, String loginToken, String deviceUUID, GlsNotify notify) {
        if (notify == null) {
            return RESULT_REQUEST_FAILED;
        }
        this.accountId = accountId;
        this.notify = notify;
        server().login(this, nickName, deviceUUID);
        return RESULT_OK;
    }

    /** Logs out; IO_DISCONNECT follows. The account's game and queue stay on the server. */
    public void Disconnect() {
        server().logout(this);
    }

    public boolean IsConnected() {
        return server().isConnected(this);
    }

    public int GetAccountID() {
        return accountId;
    }

    /** QUERY_RUNNING_GAME_RESULT follows. */
    public void QueryRunningGames() {
        server().queryRunningGames(this);
    }

    /**
     * Queues the account for info's game in info's regions; START_RESULT follows, then
     * NOTIFY_USER_QUEUE_CHANGED as its place moves up and NOTIFY_CONNECT_GS at the front.
     */
    public void EnterQueue(GlsNotify.GlsUserQueueInfo.QueueGameInfo info) {
        server().enterQueue(this, info);
    }

    /** Leaves the account's queue in these regions (all when empty); LEAVE_QUEUE_RESULT follows. */
    public void LeaveQueue(int[] regions) {
        server().leaveQueue(this, regions);
    }

    /** Ends the account's running game; ABANDON_GAME_RESULT follows once it has stopped. */
    public void AbandonGame() {
        server().abandonGame(this);
    }

    /** Tells the server whether the stream to the assigned game server started. */
    public void ConnectGSResult(int regionId, int gsId, ConnectGSResult result, int code) {
        server().connectResult(this, gsId, result);
    }

    /** REGION_DETAIL_RESULT follows. */
    public void QueryRegionDetail(int regionId) {
        server().queryRegionDetail(this, regionId);
    }

    /** ALL_REGION_STATUS_RESULT follows. */
    public void QueryAllRegionStatus() {
        server().queryAllRegionStatus(this);
    }

    /** ROOM_LIST_RESULT follows; 0 matches any region or game. */
    public void QueryRoomList(int regionId, int gameId) {
        server().queryRoomList(this, regionId, gameId);
    }

    /** ROOM_INFO_RESULT follows. */
    public void QueryRoomInfo(int gsId) {
        server().queryRoomInfo(this, gsId);
    }

    /** Renames the room of the account's game and sets its password; MODIFY_ROOM_RESULT follows. */
    public void ModifyRoom(int gsId, String roomName, String passwd) {
        server().modifyRoom(this, gsId, roomName, passwd);
    }

    /** JOIN_ROOM_RESULT follows. */
    public void JoinRoom(int roomId, int regionId, String passwd) {
        server().joinRoom(this, roomId, passwd);
    }

    /** USER_STATES_RESULT follows. */
    public void QueryUserStates(int[] accountIds) {
        server().queryUserStates(this, accountIds);
    }
}
