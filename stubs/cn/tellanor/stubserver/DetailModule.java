/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the calls of the game
 * detail area, from stubs/server-data/detail.json (games the other modules do not hold are taken
 * from queue.json): the game detail (GameList/game_info, with the account's state: collected,
 * expired, trial left), similar games (GameList/get_similar_game), collect / uncollect
 * (GameList/collect_game, cancel_collect_game), the share picture (GameList/game_share_invite),
 * multiplayer games (GameList/roomgames), the automatic region (Client/auto_select_region), the
 * account's serials and saves (GameSave/my_serial_list, serial_def, copy_save, del_save) and the
 * virtual-pad layouts: the account's own of a game (setting/get_handle_setting, save_handle_setting;
 * the data's handle_setting until the account saves its own), the official one of each game
 * (get_default_handle_setting) and the shared ones (share_account_game_handle,
 * account_game_handle_list, use_account_game_handle, thumbs_up_account_game_handle; the data's
 * shared_handles first).
 * Serials are bought with money/purchase (GameModule), which refuses: a serial the data does not
 * mark free is never owned unless a test calls buySerial.
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DetailModule implements StubServer.Module {

    /** The ret of a game or serial the server does not know, or one the account does not own. */
    public static final int RET_REFUSED = -1;

    private StubServer server;
    private JsonObject data;
    private final Map<Integer, Set<Integer>> favorites = new HashMap<>();
    private final Map<Integer, Set<Integer>> boughtSerials = new HashMap<>();
    /** Per account: serial id to its default_time (the latest is the default serial). */
    private final Map<Integer, Map<Integer, Long>> defaultTimes = new HashMap<>();
    /** Per account: serial id to the saves copied into it. */
    private final Map<Integer, Map<Integer, JsonArray>> copiedSaves = new HashMap<>();
    private final Map<Integer, Set<Integer>> deletedSaves = new HashMap<>();
    /** Per "account:game": the account's own layouts of the game (the JSON text the app sent). */
    private final Map<String, String> handleSettings = new HashMap<>();
    /** The shared layouts, each with the accounts that like it ("likes"). */
    private final List<JsonObject> sharedHandles = new ArrayList<>();
    private long clock = 100;
    private int saveIds = 900;

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("detail").getAsJsonObject();
        server.on("GameList", "game_info", this::gameInfo);
        server.on("GameList", "get_similar_game", this::similarGames);
        server.on("GameList", "collect_game", this::collect);
        server.on("GameList", "cancel_collect_game", this::uncollect);
        server.on("GameList", "game_share_invite", this::shareInvite);
        server.on("GameList", "roomgames", this::roomGames);
        server.on("Client", "auto_select_region", this::autoSelectRegion);
        server.on("GameSave", "my_serial_list", this::serialList);
        server.on("GameSave", "serial_def", this::setDefaultSerial);
        server.on("GameSave", "copy_save", this::copySave);
        server.on("GameSave", "del_save", this::deleteSave);
        server.on("setting", "get_handle_setting", this::handleSetting);
        server.on("setting", "get_default_handle_setting", this::defaultHandleSetting);
        server.on("setting", "save_handle_setting", this::saveHandleSetting);
        server.on("setting", "share_account_game_handle", this::shareHandle);
        server.on("setting", "account_game_handle_list", this::sharedHandleList);
        server.on("setting", "use_account_game_handle", this::useSharedHandle);
        server.on("setting", "thumbs_up_account_game_handle", this::thumbSharedHandle);
        for (JsonElement e : data.getAsJsonArray("shared_handles")) {
            JsonObject handle = e.getAsJsonObject().deepCopy();
            handle.addProperty("id", sharedHandles.size() + 1);
            handle.addProperty("setting", handle.get("setting").toString());
            sharedHandles.add(handle);
        }
    }

    // ---------------- for tests ----------------

    /** Sets a field of a game's detail (e.g. "expired", "left_trial_time", "action") for everyone. */
    public synchronized void setGameField(int gameId, String field, JsonElement value) {
        JsonObject game = game(gameId);
        if (game != null) {
            game.add(field, value);
        }
    }

    public synchronized boolean isCollected(int accountId, int gameId) {
        return favorites.containsKey(accountId) && favorites.get(accountId).contains(gameId);
    }

    /** The account owns the serial from now on (a purchase the billing side took). */
    public synchronized void buySerial(int accountId, int serialId) {
        set(boughtSerials, accountId).add(serialId);
    }

    /**
     * A purchase the billing side took (money/purchase, chargepointid "501" or "501,502"): the
     * serials of those charge points are the account's from now on.
     */
    public synchronized void chargePointsBought(int accountId, String chargePointIds) {
        for (String id : chargePointIds.split(",")) {
            for (JsonElement e : data.getAsJsonArray("serials")) {
                JsonObject serial = e.getAsJsonObject();
                if (id.trim().equals(serial.get("chargepoint_id").getAsString())) {
                    set(boughtSerials, accountId).add(serial.get("id").getAsInt());
                }
            }
        }
    }

    /** The name of a game the server knows, or "" (the game lobby's rooms show it). */
    public synchronized String gameName(int gameId) {
        JsonObject game = game(gameId);
        return game == null ? "" : game.get("game_name").getAsString();
    }

    /** The account keeps these pad layouts of the game ({"data":[{"<name>":{<layout>}}, ...]}). */
    public synchronized void setHandleSetting(int accountId, int gameId, String setting) {
        handleSettings.put(accountId + ":" + gameId, setting);
    }

    /** The account's saved pad layouts of a game (the JSON text the app sent), or null. */
    public synchronized String handleSetting(int accountId, int gameId) {
        return handleSettings.get(accountId + ":" + gameId);
    }

    /** The account's saved pad layouts sent without a game (the pad list screen), or null. */
    public synchronized String handleSetting(int accountId) {
        return handleSetting(accountId, 0);
    }

    // ---------------- games ----------------

    /** Whether GameList/game_info answers for the game (QueueModule serves its queue page). */
    synchronized boolean knows(int gameId) {
        return game(gameId) != null;
    }

    private synchronized Object gameInfo(ApiRequest request) throws StubServer.ApiError {
        Integer accountId = accountId(request);
        JsonObject game = game(request.integer("gameid", 0));
        if (game == null) {
            throw new StubServer.ApiError(RET_REFUSED, "No such game.");
        }
        JsonObject body = new JsonObject();
        body.add("game", withAccount(game, accountId));
        return body;
    }

    private synchronized Object similarGames(ApiRequest request) {
        Integer accountId = accountId(request);
        JsonArray games = new JsonArray();
        JsonArray ids = data.getAsJsonObject("similar").getAsJsonArray(request.str("gameid"));
        int rows = request.integer("row", 8);
        if (ids != null) {
            for (JsonElement id : ids) {
                JsonObject game = game(id.getAsInt());
                if (game != null && games.size() < rows) {
                    games.add(withAccount(game, accountId));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("games", games);
        return body;
    }

    private synchronized Object collect(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        int gameId = request.integer("game_id", 0);
        if (game(gameId) == null) {
            throw new StubServer.ApiError(RET_REFUSED, "No such game.");
        }
        set(favorites, accountId).add(gameId);
        return new JsonObject();
    }

    private synchronized Object uncollect(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        set(favorites, accountId).remove(request.integer("game_id", 0));
        return new JsonObject();
    }

    private synchronized Object shareInvite(ApiRequest request) throws StubServer.ApiError {
        account(request);
        int gameId = request.integer("gameid", 0);
        if (game(gameId) == null) {
            throw new StubServer.ApiError(RET_REFUSED, "No such game.");
        }
        JsonObject share = new JsonObject();
        share.addProperty("share_url", "http://127.0.0.1/share/game_" + gameId + ".png");
        JsonObject body = new JsonObject();
        body.add("data", share);
        return body;
    }

    /** Multiplayer games: the ones the account may play (not expired) first, the others after. */
    private synchronized Object roomGames(ApiRequest request) throws StubServer.ApiError {
        Integer accountId = account(request);
        JsonArray own = new JsonArray();
        JsonArray unown = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("games")) {
            JsonObject game = withAccount(e.getAsJsonObject(), accountId);
            if (game.get("max_player").getAsInt() <= 1) continue;
            (game.get("expired").getAsInt() == 0 ? own : unown).add(game);
        }
        JsonObject list = new JsonObject();
        list.add("own_games", own);
        list.add("unown_games", unown);
        list.addProperty("quick_create_room", 0);
        JsonObject body = new JsonObject();
        body.add("data", list);
        return body;
    }

    /** The region the server picks: the first in service, with the data's speed test. */
    private synchronized Object autoSelectRegion(ApiRequest request) {
        JsonObject region = null;
        for (JsonElement e : server.data("main").getAsJsonObject().getAsJsonArray("regions")) {
            if ("1".equals(e.getAsJsonObject().get("status").getAsString())) {
                region = e.getAsJsonObject().deepCopy();
                break;
            }
        }
        JsonObject body = new JsonObject();
        if (region != null) {
            JsonObject speed = new JsonObject();
            JsonObject auto = data.getAsJsonObject("auto_region");
            speed.addProperty("region_id", region.get("id").getAsInt());
            speed.addProperty("kbps", auto.get("kbps").getAsInt());
            speed.addProperty("ping", auto.get("ping").getAsInt());
            speed.addProperty("is_selected", 0);
            region.add("last_speed_test", speed);
            body.add("data", region);
        }
        return body;
    }

    // ---------------- serials and saves ----------------

    private synchronized Object serialList(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        int gameId = request.integer("gameid", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("serials")) {
            JsonObject serial = e.getAsJsonObject();
            if (serial.get("game_id").getAsInt() == gameId) {
                list.add(serialFor(serial, accountId));
            }
        }
        JsonObject body = new JsonObject();
        body.add("serialssave", list);
        return body;
    }

    private synchronized Object setDefaultSerial(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        JsonObject serial = ownedSerial(accountId, request.integer("serialid", 0));
        map(defaultTimes, accountId).put(serial.get("id").getAsInt(), ++clock);
        return new JsonObject();
    }

    private synchronized Object copySave(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        JsonObject from = ownedSerial(accountId, request.integer("serialid", 0));
        JsonObject to = ownedSerial(accountId, request.integer("to_serialid", 0));
        JsonObject save = null;
        for (JsonElement e : serialFor(from, accountId).getAsJsonArray("gamesaveinfo")) {
            if (e.getAsJsonObject().get("id").getAsInt() == request.integer("saveid", 0)) {
                save = e.getAsJsonObject().deepCopy();
            }
        }
        if (save == null) {
            throw new StubServer.ApiError(RET_REFUSED, "No such save.");
        }
        save.addProperty("id", ++saveIds);
        save.addProperty("serial_id", to.get("id").getAsInt());
        save.addProperty("compatible", 1);
        Map<Integer, JsonArray> copies = copiedSaves.get(accountId);
        if (copies == null) {
            copiedSaves.put(accountId, copies = new HashMap<>());
        }
        if (!copies.containsKey(to.get("id").getAsInt())) {
            copies.put(to.get("id").getAsInt(), new JsonArray());
        }
        copies.get(to.get("id").getAsInt()).add(save);
        JsonObject body = new JsonObject();
        body.addProperty("msg", "The save was copied.");
        return body;
    }

    private synchronized Object deleteSave(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        JsonObject serial = ownedSerial(accountId, request.integer("serialid", 0));
        for (JsonElement e : serialFor(serial, accountId).getAsJsonArray("gamesaveinfo")) {
            if (e.getAsJsonObject().get("id").getAsInt() == request.integer("saveid", 0)) {
                set(deletedSaves, accountId).add(request.integer("saveid", 0));
                return new JsonObject();
            }
        }
        throw new StubServer.ApiError(RET_REFUSED, "No such save.");
    }

    private JsonObject serialFor(JsonObject serial, Integer accountId) {
        JsonObject copy = serial.deepCopy();
        int id = serial.get("id").getAsInt();
        boolean free = serial.has("free") && serial.get("free").getAsBoolean();
        copy.remove("free");
        boolean bought = free || (accountId != null && set(boughtSerials, accountId).contains(id));
        copy.addProperty("is_buy", bought ? 1 : 0);
        Long time = accountId == null ? null : map(defaultTimes, accountId).get(id);
        copy.addProperty("default_time", time != null ? time : (free ? 1 : 0));
        JsonArray saves = new JsonArray();
        if (bought) {
            Set<Integer> deleted = accountId == null ? new HashSet<Integer>() : set(deletedSaves, accountId);
            List<JsonElement> all = new ArrayList<>();
            for (JsonElement save : serial.getAsJsonArray("gamesaveinfo")) all.add(save);
            Map<Integer, JsonArray> copies = accountId == null ? null : copiedSaves.get(accountId);
            if (copies != null && copies.containsKey(id)) {
                for (JsonElement save : copies.get(id)) all.add(save);
            }
            for (JsonElement save : all) {
                if (!deleted.contains(save.getAsJsonObject().get("id").getAsInt())) saves.add(save.deepCopy());
            }
        }
        copy.add("gamesaveinfo", saves);
        return copy;
    }

    private JsonObject ownedSerial(int accountId, int serialId) throws StubServer.ApiError {
        for (JsonElement e : data.getAsJsonArray("serials")) {
            JsonObject serial = e.getAsJsonObject();
            if (serial.get("id").getAsInt() == serialId) {
                if (serialFor(serial, accountId).get("is_buy").getAsInt() != 1) {
                    throw new StubServer.ApiError(RET_REFUSED, "Buy this serial first.");
                }
                return serial;
            }
        }
        throw new StubServer.ApiError(RET_REFUSED, "No such serial.");
    }

    // ---------------- virtual-pad layouts ----------------

    private synchronized Object handleSetting(ApiRequest request) throws StubServer.ApiError {
        JsonObject inner = new JsonObject();
        inner.addProperty("setting", ownHandles(account(request), request.integer("gameid", 0)));
        JsonObject body = new JsonObject();
        body.add("setting", inner);
        return body;
    }

    private String ownHandles(int accountId, int gameId) {
        String key = accountId + ":" + gameId;
        return handleSettings.containsKey(key) ? handleSettings.get(key) : data.get("handle_setting").toString();
    }

    /** The game's official layout. */
    private synchronized Object defaultHandleSetting(ApiRequest request) throws StubServer.ApiError {
        JsonElement layout = data.getAsJsonObject("default_handle_setting").get(request.str("gameid"));
        if (layout == null) {
            throw new StubServer.ApiError(RET_REFUSED, "No official layout for this game.");
        }
        JsonObject body = new JsonObject();
        body.addProperty("data", layout.toString());
        return body;
    }

    private synchronized Object saveHandleSetting(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        String setting = request.str("setting");
        try {
            JsonParser.parseString(setting).getAsJsonObject().getAsJsonArray("data");
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(RET_REFUSED, "Bad setting.");
        }
        handleSettings.put(accountId + ":" + request.integer("gameid", 0), setting);
        return new JsonObject();
    }

    /** The app sends the name percent-encoded (inside the form's own encoding). */
    private synchronized Object shareHandle(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        if (game(request.integer("game_id", 0)) == null || request.str("setting").isEmpty()) {
            throw new StubServer.ApiError(RET_REFUSED, "Nothing to share.");
        }
        JsonObject handle = new JsonObject();
        handle.addProperty("id", sharedHandles.size() + 1);
        handle.addProperty("account_id", accountId);
        handle.addProperty("game_id", request.integer("game_id", 0));
        try {
            handle.addProperty("setting_name", java.net.URLDecoder.decode(request.str("setting_name"), "UTF-8"));
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            throw new StubServer.ApiError(RET_REFUSED, "Bad name.");
        }
        handle.addProperty("setting", request.str("setting"));
        handle.addProperty("download_num", 0);
        handle.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        handle.add("likes", new JsonArray());
        sharedHandles.add(handle);
        return new JsonObject();
    }

    /**
     * A page (page, row) of the game's layouts others shared, the account's own shares (on the first
     * page) and how many more layouts the account may take: 10 less its own and the official one.
     */
    private synchronized Object sharedHandleList(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        int gameId = request.integer("game_id", 0);
        int page = Math.max(1, request.integer("page", 1));
        int row = Math.max(1, request.integer("row", 10));
        JsonArray others = new JsonArray();
        JsonArray mine = new JsonArray();
        for (JsonObject handle : sharedHandles) {
            if (handle.get("game_id").getAsInt() == gameId) {
                (handle.get("account_id").getAsInt() == accountId ? mine : others).add(sharedFor(handle, accountId));
            }
        }
        JsonArray pageList = new JsonArray();
        for (int i = (page - 1) * row; i < Math.min(others.size(), page * row); i++) {
            pageList.add(others.get(i));
        }
        int layouts = JsonParser.parseString(ownHandles(accountId, gameId)).getAsJsonObject().getAsJsonArray("data").size()
                + (data.getAsJsonObject("default_handle_setting").has(String.valueOf(gameId)) ? 1 : 0);
        JsonObject list = new JsonObject();
        list.addProperty("remain_num", Math.max(0, 10 - layouts));
        list.add("handle_list", pageList);
        list.add("my_handle_list", page == 1 ? mine : new JsonArray());
        JsonObject body = new JsonObject();
        body.add("data", list);
        return body;
    }

    /** Taking a shared layout counts a download and answers the layout. */
    private synchronized Object useSharedHandle(ApiRequest request) throws StubServer.ApiError {
        int accountId = account(request);
        JsonObject handle = sharedHandle(request);
        handle.addProperty("download_num", handle.get("download_num").getAsInt() + 1);
        JsonObject setting = new JsonObject();
        setting.addProperty("account_id", String.valueOf(accountId));
        setting.addProperty("setting", handle.get("setting").getAsString());
        JsonObject body = new JsonObject();
        body.add("setting", setting);
        return body;
    }

    /** type 1 likes the layout, 0 takes the like back. */
    private synchronized Object thumbSharedHandle(ApiRequest request) throws StubServer.ApiError {
        JsonPrimitive accountId = new JsonPrimitive(account(request));
        JsonArray likes = sharedHandle(request).getAsJsonArray("likes");
        likes.remove(accountId);
        if ("1".equals(request.str("type"))) {
            likes.add(accountId);
        }
        return new JsonObject();
    }

    private JsonObject sharedHandle(ApiRequest request) throws StubServer.ApiError {
        for (JsonObject handle : sharedHandles) {
            if (handle.get("id").getAsInt() == request.integer("handle_id", 0)) {
                return handle;
            }
        }
        throw new StubServer.ApiError(RET_REFUSED, "No such layout.");
    }

    private JsonObject sharedFor(JsonObject handle, int accountId) {
        JsonObject copy = handle.deepCopy();
        JsonArray likes = copy.getAsJsonArray("likes");
        copy.remove("likes");
        copy.addProperty("thumbs_up_num", likes.size());
        copy.addProperty("is_thump", likes.contains(new JsonPrimitive(accountId)) ? 1 : 0);
        copy.addProperty("download_num", String.valueOf(handle.get("download_num").getAsInt()));
        copy.addProperty("statue", 1);
        AccountModule.Account owner = server.module(AccountModule.class).account(handle.get("account_id").getAsInt());
        copy.addProperty("nickname", owner == null ? "" : owner.profile.get("nickname").getAsString());
        return copy;
    }

    // ---------------- helpers ----------------

    private JsonObject game(int id) {
        for (JsonElement e : data.getAsJsonArray("games")) {
            if (e.getAsJsonObject().get("game_id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        for (JsonElement e : server.data("queue").getAsJsonObject().getAsJsonArray("games")) {
            if (e.getAsJsonObject().get("game_id").getAsInt() == id) {
                JsonObject game = e.getAsJsonObject().deepCopy();
                data.getAsJsonArray("games").add(game);
                return game;
            }
        }
        return null;
    }

    private JsonObject withAccount(JsonObject game, Integer accountId) {
        JsonObject copy = game.deepCopy();
        copy.addProperty("is_favorites", accountId != null && isCollected(accountId, game.get("game_id").getAsInt()) ? 1 : 0);
        if (!copy.has("trial_info")) {
            copy.add("trial_info", trialInfo(copy));
        }
        if (copy.has("region_list")) {
            for (JsonElement region : copy.getAsJsonArray("region_list")) {
                if (!region.getAsJsonObject().has("last_speed_test")) {
                    region.getAsJsonObject().add("last_speed_test", lastSpeedTest(region.getAsJsonObject().get("id").getAsInt()));
                }
            }
        }
        return copy;
    }

    /** A game the data gives no trial_info: a time trial of its trial_time_total and left_trial_time. */
    private static JsonObject trialInfo(JsonObject game) {
        JsonObject trial = new JsonObject();
        trial.addProperty("trial_type", 1);
        trial.addProperty("left_trial_num", 0);
        trial.addProperty("trial_time", game.has("trial_time_total") ? game.get("trial_time_total").getAsLong() : 0);
        trial.addProperty("left_trial_time", game.has("left_trial_time") ? game.get("left_trial_time").getAsLong() : 0);
        trial.addProperty("left_trial_str", "");
        return trial;
    }

    /** The last speed test reported for the region (QueueModule's Anony/report), or none yet (0 kbps). */
    private JsonObject lastSpeedTest(int regionId) {
        JsonObject speed = new JsonObject();
        speed.addProperty("region_id", regionId);
        speed.addProperty("kbps", 0);
        speed.addProperty("ping", 0);
        speed.addProperty("is_selected", 0);
        for (String report : server.module(QueueModule.class).speedReports()) {
            String[] fields = report.split(":");
            if (fields[0].equals(String.valueOf(regionId))) {
                speed.addProperty("kbps", Integer.parseInt(fields[1]));
                speed.addProperty("ping", Integer.parseInt(fields[2]));
            }
        }
        return speed;
    }

    private int account(ApiRequest request) throws StubServer.ApiError {
        return server.module(AccountModule.class).account(request).id;
    }

    private Integer accountId(ApiRequest request) {
        try {
            return account(request);
        } catch (StubServer.ApiError e) {
            return null;
        }
    }

    private static Set<Integer> set(Map<Integer, Set<Integer>> map, int key) {
        Set<Integer> set = map.get(key);
        if (set == null) {
            map.put(key, set = new HashSet<>());
        }
        return set;
    }

    private static Map<Integer, Long> map(Map<Integer, Map<Integer, Long>> map, int key) {
        Map<Integer, Long> inner = map.get(key);
        if (inner == null) {
            map.put(key, inner = new HashMap<>());
        }
        return inner;
    }
}
