// Part of the client core stand-in: an in-process stand-in for the game lobby server (GLS) and the
// game servers it hands out, which can't be had. It keeps one small state per account: at most
// one queue place and at most one running game. A new queue place starts behind
// "clientcore.queue.length" others and moves up one place every "clientcore.queue.tick.ms"; past
// the front a game server is assigned at "clientcore.gs.host" (this machine by default), which
// waits "clientcore.gs.wait.s" seconds for the stream to connect. The regions listed in
// "clientcore.exclusive.regions" (ids with commas; the app server stand-in lists its games' own
// big-screen regions there) queue in exclusive mode. Those settings are Java system properties.
// Names of games and regions come from the app server stand-in; each stop of an account's stream
// tells it how long the account has played that game, from its first stream start there.
// Answers go to the caller's GlsNotify on the main thread (Handler on the main Looper), so a
// Robolectric test moves the queue on by advancing the main looper's clock.
package com.tellanor.clientcore;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class LobbyServer {

    static final int ROOM_SEATS = 4;

    private static LobbyServer instance;

    static synchronized LobbyServer get() {
        if (instance == null) {
            instance = new LobbyServer();
        }
        return instance;
    }

    /** Forgets every account, queue and game (pending timers no longer act). */
    static synchronized void reset() {
        if (instance != null) {
            instance.handler.removeCallbacksAndMessages(null);
        }
        instance = null;
    }

    static int intSetting(String key, int def) {
        try {
            return Integer.parseInt(System.getProperty(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static String stringSetting(String key, String def) {
        return System.getProperty(key, def);
    }

    final Handler handler = new Handler(Looper.getMainLooper());
    final Map<Integer, Account> accounts = new HashMap<>();
    int nextGsId = 1;

    static class Account {
        final int id;
        String nickName = "";
        String deviceUUID = "";
        GlsConnect connection;
        QueueEntry queue;
        Game game;

        Account(int id) {
            this.id = id;
        }
    }

    static class QueueEntry {
        GlsNotify.GlsUserQueueInfo.QueueGameInfo info;
        int regionId;
        int position;
    }

    static class Game {
        GlsNotify.GlsConnectGSInfo info;
        int ownerId;
        int status;
        /** Seconds left for a ready server to be connected to. */
        int waitSeconds;
        String roomName = "";
        String roomPasswd = "";
        /** Account ids by seat; the owner sits at 0. */
        int[] seats = new int[ROOM_SEATS];
        /** Per account: when its stream of this game first started (SystemClock.elapsedRealtime). */
        final Map<Integer, Long> playingSince = new HashMap<>();

        boolean isRoom() {
            return info.s_Game_Mode != null && info.s_Game_Mode.value >= Common.Game_Mode.Multi_Player_No_Save.value;
        }
    }

    // ----- delivery

    private void post(GlsConnect connection, final GlsNotify.MSG_DATA_TYPE type, Object data) {
        if (connection == null || connection.notify == null) {
            return;
        }
        final GlsNotify notify = connection.notify;
        final Object copy = copy(data);
        handler.post(new Runnable() {
            @Override
            public void run() {
                notify.OnPostMessage(type, copy);
            }
        });
    }

    private void post(Account account, GlsNotify.MSG_DATA_TYPE type, Object data) {
        if (account != null && isConnected(account.connection)) {
            post(account.connection, type, data);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T copy(T data) {
        if (!(data instanceof Serializable)) {
            return data;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(data);
            out.close();
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Common.ResultMessage result(int code, String desc) {
        return new Common.ResultMessage(code, desc);
    }

    private Account account(GlsConnect connection) {
        Account account = accounts.get(connection.accountId);
        return account != null && account.connection == connection ? account : null;
    }

    boolean isConnected(GlsConnect connection) {
        return connection != null && account(connection) != null;
    }

    // ----- login

    synchronized void login(GlsConnect connection, String nickName, String deviceUUID) {
        Account account = accounts.get(connection.accountId);
        if (account == null) {
            account = new Account(connection.accountId);
            accounts.put(account.id, account);
        }
        GlsConnect previous = account.connection;
        if (previous != null && previous != connection) {
            post(previous, GlsNotify.MSG_DATA_TYPE.DEVICE_CHANGE_NOTIFY, result(0, "logged in on another device"));
        }
        account.connection = connection;
        account.nickName = nickName == null ? "" : nickName;
        account.deviceUUID = deviceUUID == null ? "" : deviceUUID;
        post(connection, GlsNotify.MSG_DATA_TYPE.LOGIN_RESULT, result(GlsConnect.RESULT_OK, ""));
        sendStatus(account);
    }

    synchronized void logout(GlsConnect connection) {
        Account account = account(connection);
        if (account != null) {
            account.connection = null;
            post(connection, GlsNotify.MSG_DATA_TYPE.IO_DISCONNECT, result(0, "disconnected"));
        }
    }

    // ----- running games

    synchronized void queryRunningGames(GlsConnect connection) {
        Account account = account(connection);
        GlsNotify.GlsRunningGames games = account == null ? new GlsNotify.GlsRunningGames() : runningGames(account);
        if (account == null) {
            games.s_Code = GlsConnect.RESULT_NOT_LOGGED_IN;
        }
        post(connection, GlsNotify.MSG_DATA_TYPE.QUERY_RUNNING_GAME_RESULT, games);
    }

    private GlsNotify.GlsRunningGames runningGames(Account account) {
        GlsNotify.GlsRunningGames games = new GlsNotify.GlsRunningGames();
        games.s_Status = status(account);
        if (account.game != null) {
            games.s_ConnectGSInfo = account.game.info;
            games.s_CanConnectGS = account.game.status != GlsNotify.GlsRunningGames.STATUS_STOPPING;
        }
        games.s_UserQueueInfo = queueInfo(account);
        return games;
    }

    private int status(Account account) {
        if (account.game != null) {
            return account.game.status;
        }
        return account.queue != null ? GlsNotify.GlsRunningGames.STATUS_QUEUEING : GlsNotify.GlsRunningGames.STATUS_IDLE;
    }

    private void sendStatus(Account account) {
        GlsNotify.GlsAccountStatus status = new GlsNotify.GlsAccountStatus();
        status.s_Status = status(account);
        status.s_GameID = account.game != null ? account.game.info.s_GameID
                : account.queue != null ? account.queue.info.s_GameID : 0;
        post(account, GlsNotify.MSG_DATA_TYPE.ACCOUNT_STATUS_CHANGE, status);
    }

    // ----- queue

    private GlsNotify.GlsUserQueueInfo queueInfo(Account account) {
        GlsNotify.GlsUserQueueInfo info = new GlsNotify.GlsUserQueueInfo();
        QueueEntry entry = account.queue;
        if (entry != null) {
            GlsNotify.GlsUserQueueInfo.QueueInfo place = new GlsNotify.GlsUserQueueInfo.QueueInfo();
            place.s_RegionID = entry.regionId;
            place.s_RegionName = regionName(entry.regionId);
            place.s_Position = entry.position;
            GlsNotify.GlsUserQueueInfo.QueueInfo[] places = new GlsNotify.GlsUserQueueInfo.QueueInfo[]{place};
            if (entry.info.s_ArenaGameID > 0) {
                place.s_QueueCurrentNum = queueLength(entry.regionId);
                info.s_QueueArenaInfos = places;
            } else if (isExclusive(entry.regionId)) {
                place.s_QueueCurrNumExclusiveMode = queueLength(entry.regionId);
                info.s_QueueExclusiveModeInfos = places;
            } else {
                place.s_QueueCurrentNum = queueLength(entry.regionId);
                info.s_QueueInfos = places;
            }
            info.s_LastQueueGameInfo = entry.info;
        }
        return info;
    }

    /** Whether the region queues in exclusive mode ("clientcore.exclusive.regions"). */
    static boolean isExclusive(int regionId) {
        for (String id : stringSetting("clientcore.exclusive.regions", "").split(",")) {
            if (id.trim().equals(String.valueOf(regionId))) {
                return true;
            }
        }
        return false;
    }

    /** The region's name as the app server knows it (its stand-in's region list, else its games' own regions), or "". */
    static String regionName(int regionId) {
        cn.tellanor.stubserver.StubServer server = cn.tellanor.stubserver.StubServer.running();
        if (server == null) {
            return "";
        }
        String name = server.module(cn.tellanor.stubserver.MainModule.class).regionName(regionId);
        return name.isEmpty() ? server.module(cn.tellanor.stubserver.QueueModule.class).regionName(regionId) : name;
    }

    /** The game's name as the app server knows it (its stand-in, when one runs here), or "". */
    static String gameName(int gameId) {
        cn.tellanor.stubserver.StubServer server = cn.tellanor.stubserver.StubServer.running();
        return server == null ? "" : server.module(cn.tellanor.stubserver.DetailModule.class).gameName(gameId);
    }

    /** Tells the app server (its stand-in, when one runs here) how long the account has played the game. */
    static void gamePlayed(int accountId, int gameId, int seconds) {
        cn.tellanor.stubserver.StubServer server = cn.tellanor.stubserver.StubServer.running();
        if (server != null) {
            server.module(cn.tellanor.stubserver.GameModule.class).gamePlayed(accountId, gameId, seconds);
        }
    }

    /** Places taken in the region's queue: the places up to its last queued account. */
    private int queueLength(int regionId) {
        int length = 0;
        for (Account account : accounts.values()) {
            if (account.queue != null && account.queue.regionId == regionId) {
                length = Math.max(length, account.queue.position + 1);
            }
        }
        return length;
    }

    synchronized void enterQueue(GlsConnect connection, GlsNotify.GlsUserQueueInfo.QueueGameInfo request) {
        Account account = account(connection);
        if (account == null) {
            post(connection, GlsNotify.MSG_DATA_TYPE.START_RESULT, result(GlsConnect.RESULT_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        if (request == null || request.s_Regions == null || request.s_Regions.length == 0 || request.s_Regions[0] <= 0) {
            post(account, GlsNotify.MSG_DATA_TYPE.START_RESULT, result(GlsConnect.RESULT_NO_REGION, "no region to queue in"));
            return;
        }
        if (account.game != null) {
            post(account, GlsNotify.MSG_DATA_TYPE.START_RESULT, result(GlsConnect.RESULT_QUEUE_REJECTED, "a game is still running"));
            return;
        }
        int regionId = request.s_Regions[0];
        if (account.queue != null) {
            if (account.queue.info.s_GameID == request.s_GameID && account.queue.regionId == regionId) {
                post(account, GlsNotify.MSG_DATA_TYPE.START_RESULT, result(GlsConnect.RESULT_ALREADY_IN_QUEUE, "already in this queue"));
            } else {
                post(account, GlsNotify.MSG_DATA_TYPE.START_RESULT, result(GlsConnect.RESULT_QUEUE_REJECTED, "already queueing for another game"));
            }
            return;
        }
        final QueueEntry entry = new QueueEntry();
        entry.info = copy(request);
        entry.info.s_Regions = new int[]{regionId};
        entry.regionId = regionId;
        entry.position = Math.max(0, intSetting("clientcore.queue.length", 3));
        account.queue = entry;
        post(account, GlsNotify.MSG_DATA_TYPE.START_RESULT, result(GlsConnect.RESULT_OK, ""));
        post(account, GlsNotify.MSG_DATA_TYPE.NOTIFY_USER_QUEUE_CHANGED, queueInfo(account));
        sendStatus(account);
        scheduleTick(account, entry);
    }

    private void scheduleTick(final Account account, final QueueEntry entry) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tick(account, entry);
            }
        }, Math.max(0, intSetting("clientcore.queue.tick.ms", 2000)));
    }

    synchronized void tick(Account account, QueueEntry entry) {
        if (accounts.get(account.id) != account || account.queue != entry) {
            return;
        }
        if (entry.position > 0) {
            entry.position--;
            post(account, GlsNotify.MSG_DATA_TYPE.NOTIFY_USER_QUEUE_CHANGED, queueInfo(account));
            scheduleTick(account, entry);
            return;
        }
        account.queue = null;
        Game game = new Game();
        game.ownerId = account.id;
        game.info = serverFor(entry);
        game.roomName = entry.info.s_RoomName == null ? "" : entry.info.s_RoomName;
        game.roomPasswd = entry.info.s_RoomPasswd == null ? "" : entry.info.s_RoomPasswd;
        game.seats[0] = account.id;
        account.game = game;
        waitForConnect(account, game);
        post(account, GlsNotify.MSG_DATA_TYPE.NOTIFY_USER_QUEUE_CHANGED, queueInfo(account));
        post(account, GlsNotify.MSG_DATA_TYPE.NOTIFY_CONNECT_GS, game.info);
        sendStatus(account);
        if (game.isRoom()) {
            roomsChanged();
        }
    }

    private GlsNotify.GlsConnectGSInfo serverFor(QueueEntry entry) {
        GlsNotify.GlsConnectGSInfo info = new GlsNotify.GlsConnectGSInfo();
        info.s_GSID = nextGsId++;
        info.s_GSMID = "gsm-" + info.s_GSID;
        info.s_GSMToken = UUID.randomUUID().toString();
        info.s_GSIP = stringSetting("clientcore.gs.host", "127.0.0.1");
        info.s_GSTCPPort = intSetting("clientcore.gs.tcp.port", 9000);
        info.s_GSUDPPort = intSetting("clientcore.gs.udp.port", 9001);
        info.s_GameID = entry.info.s_GameID;
        info.s_Game_Mode = entry.info.s_GameMode;
        info.s_Game_Payment = entry.info.s_Payment;
        info.s_InputDevice = Common.Input_Device.XBOX360CONTROLLER;
        info.s_RegionID = entry.regionId;
        info.s_SaveID = entry.info.s_SaveID;
        info.s_SerialID = entry.info.s_SerialID;
        return info;
    }

    /** The server waits for the stream; each second counts down, and at 0 the game is given up. */
    private void waitForConnect(final Account account, final Game game) {
        game.status = GlsNotify.GlsRunningGames.STATUS_GAME_READY;
        game.waitSeconds = Math.max(1, intSetting("clientcore.gs.wait.s", 60));
        setWait(game);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (LobbyServer.this) {
                    if (account.game != game || game.status != GlsNotify.GlsRunningGames.STATUS_GAME_READY) {
                        return;
                    }
                    game.waitSeconds--;
                    setWait(game);
                    if (game.waitSeconds > 0) {
                        handler.postDelayed(this, 1000);
                    } else {
                        endGame(account);
                    }
                }
            }
        }, 1000);
    }

    private static void setWait(Game game) {
        game.info.s_SVIPWaitTimeout = game.waitSeconds;
        game.info.s_VIPWaitTimeout = game.waitSeconds;
        game.info.s_NonVIPWaitTimeout = game.waitSeconds;
    }

    synchronized void leaveQueue(GlsConnect connection, int[] regions) {
        Account account = account(connection);
        if (account == null) {
            post(connection, GlsNotify.MSG_DATA_TYPE.LEAVE_QUEUE_RESULT, result(GlsConnect.RESULT_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        boolean left = false;
        if (account.queue != null && (regions == null || regions.length == 0 || contains(regions, account.queue.regionId))) {
            account.queue = null;
            left = true;
        }
        post(account, GlsNotify.MSG_DATA_TYPE.LEAVE_QUEUE_RESULT, result(GlsConnect.RESULT_OK, ""));
        if (left) {
            post(account, GlsNotify.MSG_DATA_TYPE.NOTIFY_USER_QUEUE_CHANGED, queueInfo(account));
            sendStatus(account);
        }
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }

    // ----- games

    synchronized void abandonGame(GlsConnect connection) {
        final Account account = account(connection);
        if (account == null) {
            post(connection, GlsNotify.MSG_DATA_TYPE.ABANDON_GAME_RESULT, result(GlsConnect.RESULT_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        final Game game = account.game;
        if (game == null) {
            post(account, GlsNotify.MSG_DATA_TYPE.ABANDON_GAME_RESULT, result(GlsConnect.RESULT_OK, ""));
            return;
        }
        if (game.status == GlsNotify.GlsRunningGames.STATUS_STOPPING) {
            return;
        }
        game.status = GlsNotify.GlsRunningGames.STATUS_STOPPING;
        sendStatus(account);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (LobbyServer.this) {
                    if (account.game == game) {
                        endGame(account);
                    }
                    post(account, GlsNotify.MSG_DATA_TYPE.ABANDON_GAME_RESULT, result(GlsConnect.RESULT_OK, ""));
                }
            }
        }, Math.max(0, intSetting("clientcore.game.stop.ms", 1000)));
    }

    private void endGame(Account account) {
        Game game = account.game;
        account.game = null;
        sendStatus(account);
        if (game != null && game.isRoom()) {
            roomsChanged();
        }
    }

    synchronized void connectResult(GlsConnect connection, int gsId, GlsConnect.ConnectGSResult result) {
        Account account = account(connection);
        if (account == null || account.game == null || account.game.info.s_GSID != gsId) {
            return;
        }
        if (result == GlsConnect.ConnectGSResult.CGR_SUCCESS) {
            account.game.status = GlsNotify.GlsRunningGames.STATUS_GAMING;
            account.game.waitSeconds = 0;
            setWait(account.game);
            sendStatus(account);
        } else {
            endGame(account);
        }
    }

    /** The stream of accountId to the server with this token started: 0, or why it may not. */
    synchronized int streamStarted(int accountId, String token) {
        Game game = gameByToken(token);
        if (game == null || game.status == GlsNotify.GlsRunningGames.STATUS_STOPPING) {
            return 3;
        }
        if (!contains(game.seats, accountId)) {
            return 4;
        }
        if (!game.playingSince.containsKey(accountId)) {
            game.playingSince.put(accountId, SystemClock.elapsedRealtime());
        }
        return 0;
    }

    /**
     * The stream of accountId stopped. Quitting ends the owner's game and frees a guest's seat;
     * otherwise the owner's server waits for a reconnect.
     */
    synchronized void streamStopped(int accountId, String token, boolean quit) {
        Game game = gameByToken(token);
        if (game == null) {
            return;
        }
        Long since = game.playingSince.get(accountId);
        if (since != null) {
            gamePlayed(accountId, game.info.s_GameID, (int) ((SystemClock.elapsedRealtime() - since) / 1000));
        }
        Account owner = accounts.get(game.ownerId);
        if (game.ownerId == accountId) {
            if (quit) {
                endGame(owner);
            } else if (game.status == GlsNotify.GlsRunningGames.STATUS_GAMING) {
                waitForConnect(owner, game);
                sendStatus(owner);
            }
        } else if (quit) {
            freeSeat(game, accountId);
        }
    }

    /** The owner of the game with this token sends accountId out of the room. */
    synchronized boolean kick(int ownerId, String token, int accountId) {
        Game game = gameByToken(token);
        if (game == null || game.ownerId != ownerId || accountId == ownerId || !freeSeat(game, accountId)) {
            return false;
        }
        post(accounts.get(accountId), GlsNotify.MSG_DATA_TYPE.NOTIFY_KICKED, result(0, "kicked by the room owner"));
        return true;
    }

    private boolean freeSeat(Game game, int accountId) {
        for (int i = 1; i < game.seats.length; i++) {
            if (game.seats[i] == accountId) {
                game.seats[i] = 0;
                roomsChanged();
                return true;
            }
        }
        return false;
    }

    private Game gameByToken(String token) {
        for (Account account : accounts.values()) {
            if (account.game != null && account.game.info.s_GSMToken.equals(token)) {
                return account.game;
            }
        }
        return null;
    }

    private Game gameById(int gsId) {
        for (Account account : accounts.values()) {
            if (account.game != null && account.game.info.s_GSID == gsId) {
                return account.game;
            }
        }
        return null;
    }

    /** Seat index of accountId in the game with this token, or -1. */
    synchronized int seatOf(String token, int accountId) {
        Game game = gameByToken(token);
        if (game != null) {
            for (int i = 0; i < game.seats.length; i++) {
                if (game.seats[i] == accountId) {
                    return i;
                }
            }
        }
        return -1;
    }

    synchronized String nickName(int accountId) {
        Account account = accounts.get(accountId);
        return account == null ? "" : account.nickName;
    }

    // ----- regions

    synchronized void queryRegionDetail(GlsConnect connection, int regionId) {
        GlsNotify.GlsOneRegionDetail detail = new GlsNotify.GlsOneRegionDetail();
        detail.s_RegionStatus = regionStatus(regionId);
        List<GlsNotify.GlsOneRegionDetail.QueuedUser> users = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.queue != null && account.queue.regionId == regionId) {
                GlsNotify.GlsOneRegionDetail.QueuedUser user = new GlsNotify.GlsOneRegionDetail.QueuedUser();
                user.s_AccountID = account.id;
                user.s_Position = account.queue.position;
                user.s_NickName = account.nickName;
                int at = 0;
                while (at < users.size() && users.get(at).s_Position <= user.s_Position) {
                    at++;
                }
                users.add(at, user);
            }
        }
        if (isExclusive(regionId)) {
            detail.s_TopUsersExclusiveMode = users.toArray(new GlsNotify.GlsOneRegionDetail.QueuedUser[0]);
        } else {
            detail.s_TopUsers = users.toArray(new GlsNotify.GlsOneRegionDetail.QueuedUser[0]);
        }
        post(connection, GlsNotify.MSG_DATA_TYPE.REGION_DETAIL_RESULT, detail);
    }

    private GlsNotify.GlsRegionStatus regionStatus(int regionId) {
        GlsNotify.GlsRegionStatus status = new GlsNotify.GlsRegionStatus();
        status.s_RegionID = regionId;
        status.s_RegionName = regionName(regionId);
        if (isExclusive(regionId)) {
            status.s_QueueCurrentNumExclusiveMode = queueLength(regionId);
        } else {
            status.s_QueueCurrentNum = queueLength(regionId);
        }
        return status;
    }

    synchronized void queryAllRegionStatus(GlsConnect connection) {
        List<Integer> regions = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.queue != null && !regions.contains(account.queue.regionId)) {
                regions.add(account.queue.regionId);
            }
        }
        GlsNotify.GlsAllRegionStatus all = new GlsNotify.GlsAllRegionStatus();
        all.s_RegionStatus = new GlsNotify.GlsRegionStatus[regions.size()];
        for (int i = 0; i < regions.size(); i++) {
            all.s_RegionStatus[i] = regionStatus(regions.get(i));
        }
        post(connection, GlsNotify.MSG_DATA_TYPE.ALL_REGION_STATUS_RESULT, all);
    }

    // ----- rooms (the running multi-player games)

    private GlsNotify.GlsRoomList.Room room(Game game) {
        GlsNotify.GlsRoomList.Room room = new GlsNotify.GlsRoomList.Room();
        room.s_RoomID = game.info.s_GSID;
        room.s_RoomBaseInfo.s_RoomName = game.roomName.isEmpty() ? nickName(game.ownerId) : game.roomName;
        room.s_RoomBaseInfo.s_RoomPasswd = "";
        room.s_RoomBaseInfo.s_NeedPasswd = !game.roomPasswd.isEmpty();
        room.s_RoomGame.s_GameID = game.info.s_GameID;
        room.s_RoomGame.s_GameName = gameName(game.info.s_GameID);
        room.s_RoomGame.s_MaxUsers = ROOM_SEATS;
        room.s_RoomRegion.s_RegionID = game.info.s_RegionID;
        room.s_RoomRegion.s_RegionName = regionName(game.info.s_RegionID);
        List<GlsNotify.GlsRoomList.RoomUser> users = new ArrayList<>();
        for (int i = 0; i < game.seats.length; i++) {
            if (game.seats[i] != 0) {
                GlsNotify.GlsRoomList.RoomUser user = new GlsNotify.GlsRoomList.RoomUser();
                user.s_AccountID = game.seats[i];
                user.s_NickName = nickName(game.seats[i]);
                user.s_Index = i;
                users.add(user);
            }
        }
        room.s_Users = users.toArray(new GlsNotify.GlsRoomList.RoomUser[0]);
        return room;
    }

    private GlsNotify.GlsRoomList rooms(int regionId, int gameId) {
        List<GlsNotify.GlsRoomList.Room> rooms = new ArrayList<>();
        for (Account account : accounts.values()) {
            Game game = account.game;
            if (game != null && game.isRoom() && game.status != GlsNotify.GlsRunningGames.STATUS_STOPPING
                    && (regionId <= 0 || game.info.s_RegionID == regionId) && (gameId <= 0 || game.info.s_GameID == gameId)) {
                rooms.add(room(game));
            }
        }
        GlsNotify.GlsRoomList list = new GlsNotify.GlsRoomList();
        list.s_Rooms = rooms.toArray(new GlsNotify.GlsRoomList.Room[0]);
        return list;
    }

    private void roomsChanged() {
        GlsNotify.GlsRoomList list = rooms(0, 0);
        for (Account account : accounts.values()) {
            post(account, GlsNotify.MSG_DATA_TYPE.NOTIFY_ROOM_LIST_CHANGED, list);
        }
    }

    synchronized void queryRoomList(GlsConnect connection, int regionId, int gameId) {
        post(connection, GlsNotify.MSG_DATA_TYPE.ROOM_LIST_RESULT, rooms(regionId, gameId));
    }

    synchronized void queryRoomInfo(GlsConnect connection, int gsId) {
        GlsNotify.GlsRoomInfo info = new GlsNotify.GlsRoomInfo();
        Game game = gameById(gsId);
        Account account = account(connection);
        info.s_GSID = gsId;
        if (game == null || account == null || !contains(game.seats, account.id)) {
            info.s_Code = GlsConnect.RESULT_NOT_FOUND;
        } else {
            info.s_RoomInfo = room(game);
            if (game.ownerId == account.id) {
                info.s_RoomPasswd = game.roomPasswd;
            }
        }
        post(connection, GlsNotify.MSG_DATA_TYPE.ROOM_INFO_RESULT, info);
    }

    synchronized void modifyRoom(GlsConnect connection, int gsId, String roomName, String passwd) {
        Game game = gameById(gsId);
        Account account = account(connection);
        if (game == null || account == null || game.ownerId != account.id) {
            post(connection, GlsNotify.MSG_DATA_TYPE.MODIFY_ROOM_RESULT, result(GlsConnect.RESULT_PERMISSION_DENIED, "only the room owner may change the room"));
            return;
        }
        if (roomName != null) {
            game.roomName = roomName;
        }
        if (passwd != null) {
            game.roomPasswd = passwd;
        }
        post(connection, GlsNotify.MSG_DATA_TYPE.MODIFY_ROOM_RESULT, result(GlsConnect.RESULT_OK, ""));
        roomsChanged();
    }

    synchronized void joinRoom(GlsConnect connection, int roomId, String passwd) {
        GlsNotify.GlsJoinRoomResult joined = new GlsNotify.GlsJoinRoomResult();
        Account account = account(connection);
        Game game = gameById(roomId);
        if (account == null) {
            joined.s_Code = GlsConnect.RESULT_NOT_LOGGED_IN;
            joined.s_Reason = "not logged in";
        } else if (game == null || !game.isRoom() || game.status == GlsNotify.GlsRunningGames.STATUS_STOPPING) {
            joined.s_Code = GlsConnect.RESULT_NOT_FOUND;
            joined.s_Reason = "the room has closed";
        } else if (!game.roomPasswd.isEmpty() && !game.roomPasswd.equals(passwd)) {
            joined.s_Code = GlsConnect.RESULT_WRONG_PASSWORD;
            joined.s_Reason = "wrong room password";
        } else if (!contains(game.seats, account.id) && !contains(game.seats, 0)) {
            joined.s_Code = GlsConnect.RESULT_REGION_FULL;
            joined.s_Reason = "the room is full";
        } else {
            if (!contains(game.seats, account.id)) {
                for (int i = 1; i < game.seats.length; i++) {
                    if (game.seats[i] == 0) {
                        game.seats[i] = account.id;
                        break;
                    }
                }
                game.playingSince.remove(account.id);
                roomsChanged();
            }
            joined.s_RoomInfo.s_RoomID = game.info.s_GSID;
            joined.s_RoomInfo.s_GameID = game.info.s_GameID;
            joined.s_RoomInfo.s_RegionID = game.info.s_RegionID;
            joined.s_RoomInfo.s_GSMID = game.info.s_GSMID;
            joined.s_RoomInfo.s_GsmToken = game.info.s_GSMToken;
            joined.s_RoomInfo.s_GsIP = game.info.s_GSIP;
            joined.s_RoomInfo.s_GsID = game.info.s_GSID;
            joined.s_RoomInfo.s_GsTCP = game.info.s_GSTCPPort;
            joined.s_RoomInfo.s_GsUDP = game.info.s_GSUDPPort;
        }
        post(connection, GlsNotify.MSG_DATA_TYPE.JOIN_ROOM_RESULT, joined);
    }

    // ----- user states

    synchronized void queryUserStates(GlsConnect connection, int[] accountIds) {
        GlsNotify.GlsUserStates states = new GlsNotify.GlsUserStates();
        int count = accountIds == null ? 0 : accountIds.length;
        states.s_States = new GlsNotify.GlsUserState[count];
        for (int i = 0; i < count; i++) {
            GlsNotify.GlsUserState state = new GlsNotify.GlsUserState();
            state.s_AccountID = accountIds[i];
            Account account = accounts.get(accountIds[i]);
            if (account != null && account.connection != null) {
                state.s_DeviceCount = 1;
                state.s_State = GlsNotify.GlsUserState.ONLINE;
                if (account.queue != null) {
                    state.s_State = GlsNotify.GlsUserState.QUEUEING;
                    state.s_GameID = account.queue.info.s_GameID;
                }
            }
            Game played = gamePlayedBy(accountIds[i]);
            if (played != null) {
                state.s_State = played.ownerId == accountIds[i] ? GlsNotify.GlsUserState.GAMING : GlsNotify.GlsUserState.OBSERVING;
                state.s_GameID = played.info.s_GameID;
            }
            states.s_States[i] = state;
        }
        post(connection, GlsNotify.MSG_DATA_TYPE.USER_STATES_RESULT, states);
    }

    private Game gamePlayedBy(int accountId) {
        for (Account account : accounts.values()) {
            Game game = account.game;
            if (game != null && game.status == GlsNotify.GlsRunningGames.STATUS_GAMING && contains(game.seats, accountId)) {
                return game;
            }
        }
        return null;
    }
}
