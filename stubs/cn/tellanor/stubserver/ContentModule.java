/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the content calls, from
 * stubs/server-data/content.json: the home tab groups and each tab's modules (tabs/*), the float
 * ad and the game library adverts, game lists by category or label, the account's games, its
 * collected games (the collection itself is DetailModule's: GameList/collect_game and
 * cancel_collect_game) and its recently played games, the game search with hot and recommended
 * games, the discover feed and its likes (AsherInformation/click_appreciate), the video center
 * (tabs, videos by type, by game, the account's videos, comments), the Steam lease accounts and
 * the advert click reports. The web pages the app's web views open are files under
 * stubs/server-data/web (StubServer serves them).
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Serves the content calls from the JSON tree of the content data, loaded once in register: each
 * handler picks objects out of that tree, deep-copies them and usually cuts one page with page(),
 * so answers never share objects with the stored data. State that calls change lives beside the
 * tree in memory only: likes, added video comments, Steam binds and the view and click reports.
 * setTabModules and addPlayTime are the only writers of the tree itself. Calls that need a login
 * go through AccountModule.account(request), which refuses with -100, and the collected list asks
 * DetailModule; every handler is synchronized on this module.
 */
public final class ContentModule implements StubServer.Module {

    /** The ret of an unknown game, video or lease account, or a bind the account may not make. */
    public static final int RET_REFUSED = -1;
    /** The category of the account's own games (GameList/game_cat cat=8 asks for mygames). */
    public static final int CAT_MY_GAMES = 8;

    private StubServer server;
    /**
     * Held for the whole run; setTabModules and addPlayTime change it in place, so their changes
     * show in every later answer.
     */
    private JsonObject data;
    /** Per account: the discover items (information ids) it likes. */
    private final Map<Integer, Set<Integer>> likes = new HashMap<>();
    /** Per video id: comments added since the start. */
    private final Map<Integer, JsonArray> comments = new HashMap<>();
    /** Per account: the Steam lease account it bound, per game. */
    private final Map<Integer, Map<Integer, String>> steamBinds = new HashMap<>();
    /** Ids of the videos whose views were reported. */
    private final List<Integer> views = new ArrayList<>();
    /** Ids of the advert entrances clicked. */
    private final List<Integer> advertClicks = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("content").getAsJsonObject();
        server.on("tabs", "get_tab_group", this::tabGroup);
        server.on("tabs", "get_info_by_tab_id", this::tabInfo);
        server.on("advert", "get_float_advert", this::floatAdvert);
        server.on("Advert", "get_game_library", this::libraryAdverts);
        server.on("banner", "advert_entrance_click", this::advertClick);
        server.on("GameList", "game_cat", this::gamesByCategory);
        server.on("GameList", "get_game_list_by_label_id", this::gamesByLabel);
        // The paid-recently call answers with the same list as the account's own games.
        server.on("GameList", "mygames", this::myGames);
        server.on("GameList", "recent_payed_games", this::myGames);
        server.on("GameList", "get_collect_game", this::collectedGames);
        server.on("GameList", "played_games", this::playedGames);
        server.on("GameSearch", "asher_game_search", this::search);
        server.on("GameSearch", "recommand_game", this::recommended);
        server.on("AsherBanner", "get_asher_discover", this::discover);
        server.on("AsherInformation", "click_appreciate", this::appreciate);
        server.on("video", "share_video_center_taps", this::videoTabs);
        server.on("video", "share_video_center", this::videoCenter);
        server.on("video", "share_video_list_by_game_id", this::videosByGame);
        server.on("video", "look_a_video", this::lookVideo);
        server.on("video", "danmaku_list", this::comments);
        server.on("video", "up_danmaku", this::comment);
        server.on("CUser", "get_my_video", this::myVideos);
        server.on("CUser", "get_user_videos", this::userVideos);
        server.on("AccountSteam", "get_steam_free_list", this::steamAccounts);
        server.on("AccountSteam", "bind_steam_by_account", this::bindSteam);
    }

    // ---------------- for tests ----------------

    public synchronized boolean likes(int accountId, int informationId) {
        // The containsKey check keeps an account that never liked anything from hitting a null
        // set.
        return likes.containsKey(accountId) && likes.get(accountId).contains(informationId);
    }

    /** The lease account the account bound for the game, or null. */
    public synchronized String steamBind(int accountId, int gameId) {
        return steamBinds.containsKey(accountId) ? steamBinds.get(accountId).get(gameId) : null;
    }

    public synchronized List<Integer> videoViews() {
        // A copy of the ids in report order, repeats included.
        return new ArrayList<>(views);
    }

    public synchronized List<Integer> advertClicks() {
        return new ArrayList<>(advertClicks);
    }

    /** Replaces the modules of a home tab (Items fields) for everyone. */
    public synchronized void setTabModules(String tabId, JsonArray modules) {
        // Stored without a copy, and it replaces any earlier list for the tab; tabInfo copies
        // items out through page.
        data.getAsJsonObject("tab_modules").add(tabId, modules);
    }

    // ---------------- home ----------------

    private synchronized Object tabGroup(ApiRequest request) {
        // A missing or unknown type finds no group and answers an empty array.
        JsonArray groups = data.getAsJsonObject("tab_groups").getAsJsonArray(request.str("type"));
        JsonObject body = new JsonObject();
        body.add("asher_banner_tabs", groups == null ? new JsonArray() : groups.deepCopy());
        return body;
    }

    private synchronized Object tabInfo(ApiRequest request) {
        // An unknown tab id gives null here, which page turns into an empty items array.
        JsonArray modules = data.getAsJsonObject("tab_modules").getAsJsonArray(request.str("asher_banner_tab_id"));
        JsonObject info = new JsonObject();
        info.add("items", page(modules, request.integer("page", 1), request.integer("row", 10)));
        JsonObject body = new JsonObject();
        body.add("game_banner_info", info);
        return body;
    }

    private synchronized Object floatAdvert(ApiRequest request) {
        JsonObject body = new JsonObject();
        body.add("content", data.getAsJsonArray("float_ads").deepCopy());
        return body;
    }

    private synchronized Object libraryAdverts(ApiRequest request) throws StubServer.ApiError {
        // Called only for its -100 refusal when no valid token is sent; the account it finds is
        // not used.
        accounts().account(request);
        return data.getAsJsonObject("library_adverts").deepCopy();
    }

    private synchronized Object advertClick(ApiRequest request) {
        // A missing or non-numeric id is recorded as 0.
        advertClicks.add(request.integer("advert_entrance_id", 0));
        return new JsonObject();
    }

    // ---------------- game lists ----------------

    private synchronized Object gamesByCategory(ApiRequest request) throws StubServer.ApiError {
        int category = request.integer("cat", 0);
        // Category 8 goes to myGames and so needs a login, while every other category is answered
        // without one.
        if (category == CAT_MY_GAMES) {
            return myGames(request);
        }
        JsonArray games = new JsonArray();
        for (JsonElement game : data.getAsJsonArray("games")) {
            // Games without cat_ids never match, since has treats a null array as empty.
            if (has(game.getAsJsonObject().getAsJsonArray("cat_ids"), category)) {
                games.add(game.deepCopy());
            }
        }
        // tab_sub 2: newest first (the list's order is by heat).
        if (request.integer("tab_sub", 1) == 2) {
            // Reversed before paging, so with 25 matching games, row 10 and page 1, tab_sub 2
            // answers the games at indexes 24 down to 15.
            JsonArray reversed = new JsonArray();
            for (int i = games.size() - 1; i >= 0; i--) {
                reversed.add(games.get(i));
            }
            games = reversed;
        }
        return gamesBody(page(games, request.integer("page", 1), request.integer("row", 10)));
    }

    private synchronized Object gamesByLabel(ApiRequest request) {
        // Labels compare as strings in any case; the break adds a game once even when it lists the
        // label twice.
        String label = request.str("label_id");
        JsonArray games = new JsonArray();
        for (JsonElement game : data.getAsJsonArray("games")) {
            JsonArray labels = game.getAsJsonObject().getAsJsonArray("label_ids");
            for (int i = 0; labels != null && i < labels.size(); i++) {
                if (labels.get(i).getAsString().equalsIgnoreCase(label)) {
                    games.add(game.deepCopy());
                    break;
                }
            }
        }
        return gamesBody(page(games, request.integer("page", 1), request.integer("row", 10)));
    }

    private synchronized Object myGames(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        // The list is keyed by the account id as a string; an account without one gets an empty
        // games array, since page turns null into an empty array.
        JsonArray mine = data.getAsJsonObject("my_games").getAsJsonArray(String.valueOf(account.id));
        return gamesBody(page(mine, request.integer("page", 1), request.integer("row", 10)));
    }

    /**
     * Adds the seconds played to the account's level of the game as its games list keeps it, and
     * answers that level; null when the list holds none for the game.
     */
    public synchronized JsonObject addPlayTime(int accountId, int gameId, int seconds) {
        // Changes the stored level_info in place, so later game lists show the new time; only the
        // first entry with that game_id and a level_info counts. With cur_pay_game_time 120 and 30
        // seconds, the stored and answered value is 150.
        JsonArray mine = data.getAsJsonObject("my_games").getAsJsonArray(String.valueOf(accountId));
        for (int i = 0; mine != null && i < mine.size(); i++) {
            JsonObject game = mine.get(i).getAsJsonObject();
            if (game.get("game_id").getAsInt() == gameId && game.has("level_info")) {
                JsonObject level = game.getAsJsonObject("level_info");
                level.addProperty("cur_pay_game_time", level.get("cur_pay_game_time").getAsInt() + seconds);
                return level.deepCopy();
            }
        }
        return null;
    }

    private synchronized Object collectedGames(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        // Without a registered DetailModule the list is empty; otherwise it follows the order of
        // the games data, not the order of collecting.
        DetailModule detail = server.module(DetailModule.class);
        JsonArray games = new JsonArray();
        for (JsonElement game : data.getAsJsonArray("games")) {
            if (detail != null && detail.isCollected(account.id, game.getAsJsonObject().get("game_id").getAsInt())) {
                games.add(game.deepCopy());
            }
        }
        return gamesBody(page(games, request.integer("page", 1), request.integer("row", 10)));
    }

    private synchronized Object playedGames(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        JsonArray ids = data.getAsJsonObject("played").getAsJsonArray(String.valueOf(account.id));
        JsonArray games = new JsonArray();
        // Ids missing from the games data are skipped; the list keeps the played order and is not
        // paged.
        for (int i = 0; ids != null && i < ids.size(); i++) {
            JsonObject game = game(ids.get(i).getAsInt());
            if (game != null) {
                games.add(game.deepCopy());
            }
        }
        return gamesBody(games);
    }

    // ---------------- search ----------------

    /**
     * Games whose name contains the keyword (any case); no keyword finds all. A level range keeps
     * the games of those levels.
     */
    private synchronized Object search(ApiRequest request) {
        // Trimmed and lowercased with Locale.ROOT, so the match does not depend on the device
        // locale.
        String keyword = request.str("keyword").trim().toLowerCase(Locale.ROOT);
        int startLevel = request.integer("start_level", -1);
        int endLevel = request.integer("end_level", -1);
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            int level = game.has("level") ? game.get("level").getAsInt() : 0;
            // The range applies only when both ends are above 0; a game without level counts as 0
            // and so falls out of any active range. With start 3 and end 5, level 4 is kept and
            // level 2 dropped.
            if (startLevel > 0 && endLevel > 0 && (level < startLevel || level > endLevel)) {
                continue;
            }
            if (keyword.isEmpty() || game.get("game_name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(game.deepCopy());
            }
        }
        JsonObject body = new JsonObject();
        // Pages hold 8 games by default here, not 10.
        body.add("data", page(found, request.integer("page", 1), request.integer("row", 8)));
        return body;
    }

    private synchronized Object recommended(ApiRequest request) {
        JsonArray games = new JsonArray();
        // Ids missing from the games data are skipped; each tile copies the game and repeats
        // game_name as short_game_name.
        for (JsonElement id : data.getAsJsonArray("recommend")) {
            JsonObject game = game(id.getAsInt());
            if (game != null) {
                JsonObject tile = game.deepCopy();
                tile.add("short_game_name", game.get("game_name"));
                games.add(tile);
            }
        }
        return gamesBody(games);
    }

    // ---------------- discover ----------------

    private synchronized Object discover(ApiRequest request) {
        // Null when no valid token is sent: the feed is still answered, only with no item marked
        // liked.
        Integer accountId = accountId(request);
        JsonArray modules = withLikes(data.getAsJsonArray("discover"), accountId);
        JsonObject info = new JsonObject();
        info.add("items", page(modules, request.integer("page", 1), request.integer("row", 10)));
        JsonObject body = new JsonObject();
        body.add("game_banner_info", info);
        return body;
    }

    /**
     * Likes the discover item, or takes the like back: status 1 = liked now, 0 = not.
     */
    private synchronized Object appreciate(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        int id = request.integer("information_id", 0);
        // A missing or non-numeric id reads as 0 and is refused.
        if (id <= 0) {
            throw new StubServer.ApiError(RET_REFUSED, "No such item.");
        }
        Set<Integer> mine = likes.get(account.id);
        if (mine == null) {
            mine = new HashSet<>();
            likes.put(account.id, mine);
        }
        int status;
        // remove reports whether the id was there, so the same call toggles: the first call
        // answers 1, the second 0, the third 1 again.
        if (mine.remove(id)) {
            status = 0;
        } else {
            mine.add(id);
            status = 1;
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", status);
        JsonObject body = new JsonObject();
        body.add("data", result);
        return body;
    }

    /** The tab modules with the account's likes (share_info.appreciate) and the like counts. */
    private JsonArray withLikes(JsonArray modules, Integer accountId) {
        // Works on a copy, so the stored zan_num never changes; a liker sees it plus one: stored 7
        // shows 8 to an account that likes the item and 7 to everyone else.
        JsonArray copy = modules.deepCopy();
        for (JsonElement module : copy) {
            JsonArray items = module.getAsJsonObject().getAsJsonArray("items");
            for (int i = 0; items != null && i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                // Only items with both discover_param and share_info are touched; those must also
                // hold information_flow and zan_num, or the reads below throw.
                if (!item.has("discover_param") || !item.has("share_info")) {
                    continue;
                }
                int id = item.getAsJsonObject("discover_param").get("information_flow").getAsInt();
                JsonObject share = item.getAsJsonObject("share_info");
                boolean liked = accountId != null && likes(accountId, id);
                share.addProperty("appreciate", liked ? 1 : 0);
                share.addProperty("zan_num", share.get("zan_num").getAsInt() + (liked ? 1 : 0));
            }
        }
        return copy;
    }

    // ---------------- video center ----------------

    private synchronized Object videoTabs(ApiRequest request) {
        JsonObject body = new JsonObject();
        body.add("content", data.getAsJsonArray("video_tabs").deepCopy());
        return body;
    }

    /**
     * Videos of a type (the tabs' types; "bygame" lists the games that have videos).
     */
    private synchronized Object videoCenter(ApiRequest request) {
        String type = request.str("type");
        JsonObject body = new JsonObject();
        if ("bygame".equals(type)) {
            // Video lists take their page size from rows, not the row the game lists use.
            body.add("video_list", page(data.getAsJsonArray("video_games"), request.integer("page", 1), request.integer("rows", 10)));
            return body;
        }
        JsonArray videos = new JsonArray();
        for (JsonElement video : data.getAsJsonArray("videos")) {
            // A missing or non-numeric type becomes -1, so it lists only videos whose types hold
            // -1.
            if (has(video.getAsJsonObject().getAsJsonArray("types"), parse(type))) {
                videos.add(withComments(video.getAsJsonObject()));
            }
        }
        body.add("video_list", page(videos, request.integer("page", 1), request.integer("rows", 10)));
        return body;
    }

    private synchronized Object videosByGame(ApiRequest request) {
        String gameId = request.str("game_id");
        JsonArray videos = new JsonArray();
        for (JsonElement video : data.getAsJsonArray("videos")) {
            // game_id is compared as text, so "07" does not match a video with game id 7. by_score
            // is always empty.
            if (gameId.equals(video.getAsJsonObject().get("game_id").getAsString())) {
                videos.add(withComments(video.getAsJsonObject()));
            }
        }
        JsonObject list = new JsonObject();
        list.add("by_time", page(videos, request.integer("page", 1), request.integer("rows", 10)));
        list.add("by_score", new JsonArray());
        JsonObject body = new JsonObject();
        body.add("video_list", list);
        return body;
    }

    private synchronized Object lookVideo(ApiRequest request) {
        // Recorded without checking that the video exists; a missing id is recorded as 0.
        views.add(request.integer("video_id", 0));
        return new JsonObject();
    }

    private synchronized Object comments(ApiRequest request) throws StubServer.ApiError {
        // An unknown video is refused with -1 through video(). Added comments, newest first, go
        // ahead of the data's own: with added [B, A] and stored [X], page 1 holds B, A, X.
        JsonObject video = video(request.integer("video_id", 0));
        JsonArray all = video.has("comments") ? video.getAsJsonArray("comments").deepCopy() : new JsonArray();
        JsonArray added = comments.get(video.get("id").getAsInt());
        if (added != null) {
            JsonArray merged = added.deepCopy();
            merged.addAll(all);
            all = merged;
        }
        JsonObject info = new JsonObject();
        info.add("danma_data", page(all, request.integer("page", 1), request.integer("rows", 10)));
        JsonObject body = new JsonObject();
        body.add("account_info", info);
        return body;
    }

    /** A comment on a video (shown first in its list). */
    private synchronized Object comment(ApiRequest request) throws StubServer.ApiError {
        // The login is checked first, so a request without a valid token gets -100 even for an
        // unknown video or an empty text.
        AccountModule.Account account = accounts().account(request);
        JsonObject video = video(request.integer("video_id", 0));
        String text = request.str("content").trim();
        if (text.isEmpty()) {
            throw new StubServer.ApiError(RET_REFUSED, "Say something first.");
        }
        JsonObject comment = new JsonObject();
        // The comment's id is the author's account id as text, and create_time is in seconds.
        comment.addProperty("id", String.valueOf(account.id));
        comment.addProperty("nickname", account.profile.has("nickname") ? account.profile.get("nickname").getAsString() : "");
        comment.addProperty("avatar", account.profile.has("avatar") ? account.profile.get("avatar").getAsString() : "");
        comment.addProperty("danmu_msg", text);
        comment.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        JsonArray list = comments.get(video.get("id").getAsInt());
        if (list == null) {
            list = new JsonArray();
            comments.put(video.get("id").getAsInt(), list);
        }
        // A new array with this comment first replaces the stored one, keeping the list newest
        // first: comments A then B leave [B, A].
        JsonArray newest = new JsonArray();
        newest.add(comment);
        newest.addAll(list);
        comments.put(video.get("id").getAsInt(), newest);
        return new JsonObject();
    }

    private synchronized Object myVideos(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        // The data's my_video_list template is copied, and its my_video and my_video_num are
        // replaced by the account's videos, matched by account_id as text and not paged.
        JsonObject list = data.getAsJsonObject("my_video_list").deepCopy();
        JsonArray mine = new JsonArray();
        for (JsonElement video : data.getAsJsonArray("videos")) {
            if (String.valueOf(account.id).equals(video.getAsJsonObject().get("account_id").getAsString())) {
                mine.add(withComments(video.getAsJsonObject()));
            }
        }
        list.add("my_video", mine);
        list.addProperty("my_video_num", mine.size());
        JsonObject body = new JsonObject();
        body.add("video_list", list);
        return body;
    }

    private synchronized Object userVideos(ApiRequest request) {
        // No login is needed; this list takes its page size from row, unlike the other video
        // lists.
        String accountId = request.str("account_id");
        JsonArray videos = new JsonArray();
        for (JsonElement video : data.getAsJsonArray("videos")) {
            if (accountId.equals(video.getAsJsonObject().get("account_id").getAsString())) {
                videos.add(withComments(video.getAsJsonObject()));
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", page(videos, request.integer("page", 1), request.integer("row", 10)));
        return body;
    }

    private JsonObject withComments(JsonObject video) {
        JsonObject copy = video.deepCopy();
        JsonArray added = comments.get(video.get("id").getAsInt());
        if (added != null) {
            // Comments added since the start raise the count: 4 in the data and 2 added answer 6.
            // The data's comments and types are dropped from the copy that is sent.
            copy.addProperty("comment_num", copy.get("comment_num").getAsInt() + added.size());
        }
        copy.remove("comments");
        copy.remove("types");
        return copy;
    }

    /** A video as the lists send it (QueueModule likes and details every video through this). */
    synchronized JsonObject videoRecord(int id) throws StubServer.ApiError {
        // Refuses an unknown id with -1 like the handlers.
        return withComments(video(id));
    }

    /**
     * Returns the stored object, not a copy; the callers copy before changing or sending anything.
     */
    private JsonObject video(int id) throws StubServer.ApiError {
        for (JsonElement video : data.getAsJsonArray("videos")) {
            if (video.getAsJsonObject().get("id").getAsInt() == id) {
                return video.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(RET_REFUSED, "No such video.");
    }

    // ---------------- Steam lease accounts ----------------

    private synchronized Object steamAccounts(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        int gameId = request.integer("game_id", 0);
        // Null when nothing is bound, and equals(null) then matches no entry; only the entry bound
        // for this game gets is_bind 1, while the rest keep the data's value.
        String bound = steamBind(account.id, gameId);
        JsonArray list = data.getAsJsonArray("steam_accounts").deepCopy();
        for (JsonElement element : list) {
            JsonObject steam = element.getAsJsonObject();
            if (steam.get("id").getAsString().equals(bound)) {
                steam.addProperty("is_bind", 1);
            }
        }
        JsonObject body = new JsonObject();
        body.add("content", list);
        return body;
    }

    /**
     * Binds a free lease account to the game for the account. An account in use by someone else is
     * refused, as is one the data does not hold.
     */
    private synchronized Object bindSteam(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        String steamId = request.str("steam_id");
        for (JsonElement element : data.getAsJsonArray("steam_accounts")) {
            JsonObject steam = element.getAsJsonObject();
            if (steam.get("id").getAsString().equals(steamId)) {
                // In use means is_used 1 in the data; binds made here do not change that field.
                if (steam.get("is_used").getAsInt() == 1) {
                    throw new StubServer.ApiError(RET_REFUSED, "This account is in use.");
                }
                Map<Integer, String> mine = steamBinds.get(account.id);
                if (mine == null) {
                    mine = new HashMap<>();
                    steamBinds.put(account.id, mine);
                }
                // Binding again for the same game replaces the earlier lease account; a missing
                // game_id binds under 0.
                mine.put(request.integer("game_id", 0), steamId);
                return new JsonObject();
            }
        }
        throw new StubServer.ApiError(RET_REFUSED, "No such account.");
    }

    // ---------------- helpers ----------------

    private JsonObject game(int gameId) {
        // The first game with that id, as stored, or null.
        for (JsonElement game : data.getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("game_id").getAsInt() == gameId) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject gamesBody(JsonArray games) {
        JsonObject body = new JsonObject();
        body.add("games", games == null ? new JsonArray() : games);
        return body;
    }

    /** Items page (from 1) of row items; a missing list is empty. */
    private static JsonArray page(JsonArray all, int page, int rows) {
        JsonArray result = new JsonArray();
        if (all == null || rows <= 0) {
            return result;
        }
        // Pages count from 1: with 25 items and rows 10, page 3 gives indexes 20 to 24 and page 4
        // gives nothing. Page 0 or below is treated as page 1, and rows of 0 or below gives an
        // empty page.
        int from = Math.max(0, (page - 1) * rows);
        for (int i = from; i < all.size() && i < from + rows; i++) {
            result.add(all.get(i).deepCopy());
        }
        return result;
    }

    private static boolean has(JsonArray values, int value) {
        // A null array holds nothing; each element must read as an int.
        for (int i = 0; values != null && i < values.size(); i++) {
            if (values.get(i).getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private Integer accountId(ApiRequest request) {
        try {
            // Turns the -100 refusal into null for calls that work with or without a login.
            return accounts().account(request).id;
        } catch (StubServer.ApiError e) {
            return null;
        }
    }

    private AccountModule accounts() {
        return server.module(AccountModule.class);
    }
}
