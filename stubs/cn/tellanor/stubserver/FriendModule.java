/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the relations between
 * users (follows and blocks) and the user pages of the chat screens, from
 * stubs/server-data/friends.json. It answers Friend/operate (follow, unfollow, remove a follower,
 * block, unblock), Friend/relation, Friend/my_friend (the following, followers, friends and
 * blocked lists), Friend/search, Friend/get_recommend_friends, Friend/get_report_type,
 * Friend/report and CUser/get_user_info. Users are the accounts of AccountModule (their profile)
 * and the other users of the data file.
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class FriendModule implements StubServer.Module {

    /** The relation to another user (rel): as the app's chat screens read it. */
    public static final int REL_NONE = 0;
    public static final int REL_FOLLOWING = 1;
    public static final int REL_BLOCKED = 2;
    public static final int REL_FOLLOWER = 3;
    public static final int REL_MUTUAL = 4;

    /** my_friend list types. */
    public static final int LIST_FOLLOWING = 1;
    public static final int LIST_FOLLOWERS = 3;
    public static final int LIST_FRIENDS = 4;
    public static final int LIST_BLOCKED = 5;

    /** One report as received. */
    public static final class Report {
        public final int reporter;
        public final int accountId;
        public final String reason;
        public final String content;

        Report(int reporter, int accountId, String reason, String content) {
            this.reporter = reporter;
            this.accountId = accountId;
            this.reason = reason;
            this.content = content;
        }
    }

    private StubServer server;
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /** user id -> the ids the user follows, in the order followed. */
    private final Map<Integer, Set<Integer>> follows = new LinkedHashMap<>();
    /** user id -> the ids the user blocked. */
    private final Map<Integer, Set<Integer>> blocks = new LinkedHashMap<>();
    private final List<String> reportTypes = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        JsonObject data = server.data("friends").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            users.put(user.get("id").getAsInt(), user);
        }
        for (JsonElement e : data.getAsJsonArray("follows")) {
            JsonArray pair = e.getAsJsonArray();
            set(follows, pair.get(0).getAsInt()).add(pair.get(1).getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("blocks")) {
            JsonArray pair = e.getAsJsonArray();
            set(blocks, pair.get(0).getAsInt()).add(pair.get(1).getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("report_types")) {
            reportTypes.add(e.getAsString());
        }
        server.on("Friend", "operate", this::operate);
        server.on("Friend", "relation", this::relation);
        server.on("Friend", "my_friend", this::myFriends);
        server.on("Friend", "search", this::search);
        server.on("Friend", "get_recommend_friends", this::recommend);
        server.on("Friend", "get_report_type", this::reportTypes);
        server.on("Friend", "report", this::report);
        server.on("CUser", "get_user_info", this::userInfo);
    }

    // ---------------- for tests ----------------

    /** The relation of user `from` to user `to`. */
    public synchronized int relation(int from, int to) {
        if (set(blocks, from).contains(to)) {
            return REL_BLOCKED;
        }
        boolean following = set(follows, from).contains(to);
        boolean followed = set(follows, to).contains(from) && !set(blocks, to).contains(from);
        if (following && followed) {
            return REL_MUTUAL;
        }
        if (following) {
            return REL_FOLLOWING;
        }
        return followed ? REL_FOLLOWER : REL_NONE;
    }

    /** The ids of one of the user's lists (a my_friend type), in list order. */
    public synchronized List<Integer> list(int userId, int type) {
        List<Integer> ids = new ArrayList<>();
        for (int other : knownIds()) {
            if (other == userId) {
                continue;
            }
            int rel = relation(userId, other);
            boolean in;
            switch (type) {
                case LIST_FOLLOWING:
                    in = rel == REL_FOLLOWING || rel == REL_MUTUAL;
                    break;
                case LIST_FOLLOWERS:
                    in = rel == REL_FOLLOWER || rel == REL_MUTUAL;
                    break;
                case LIST_FRIENDS:
                    in = rel == REL_MUTUAL;
                    break;
                case LIST_BLOCKED:
                    in = rel == REL_BLOCKED;
                    break;
                default:
                    in = false;
            }
            if (in) {
                ids.add(other);
            }
        }
        return ids;
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    // ---------------- handlers ----------------

    /** action 1 follow, 2 unfollow, 0 remove the other as a follower, -2 block, -1 unblock. */
    private synchronized Object operate(ApiRequest request) throws StubServer.ApiError {
        int me = me(request);
        int other = other(request, me);
        switch (request.str("action")) {
            case "1":
                if (set(blocks, me).contains(other)) {
                    throw new StubServer.ApiError(-1, "Unblock this user before following them.");
                }
                if (set(blocks, other).contains(me)) {
                    throw new StubServer.ApiError(-1, "You can't follow this user.");
                }
                set(follows, me).add(other);
                break;
            case "2":
                set(follows, me).remove(other);
                break;
            case "0":
                set(follows, other).remove(me);
                break;
            case "-2":
                set(blocks, me).add(other);
                set(follows, me).remove(other);
                set(follows, other).remove(me);
                break;
            case "-1":
                set(blocks, me).remove(other);
                break;
            default:
                throw new StubServer.ApiError(-1, "Unknown action.");
        }
        return relationAnswer(relation(me, other));
    }

    private synchronized Object relation(ApiRequest request) throws StubServer.ApiError {
        int me = me(request);
        return relationAnswer(relation(me, other(request, me)));
    }

    /** One page (row per page, page from 1) of a list; FriendSearchBean. */
    private synchronized Object myFriends(ApiRequest request) throws StubServer.ApiError {
        int me = me(request);
        int type = request.integer("type", -1);
        if (type != LIST_FOLLOWING && type != LIST_FOLLOWERS && type != LIST_FRIENDS && type != LIST_BLOCKED) {
            throw new StubServer.ApiError(-1, "Unknown list.");
        }
        int rows = Math.max(1, request.integer("row", 20));
        int page = Math.max(1, request.integer("page", 1));
        List<Integer> ids = list(me, type);
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * rows; i < ids.size() && i < page * rows; i++) {
            content.add(entry(ids.get(i)));
        }
        JsonObject body = new JsonObject();
        body.add("content", content);
        return body;
    }

    /** Users whose id is the target, or whose nickname contains it (any case); not the user. */
    private synchronized Object search(ApiRequest request) throws StubServer.ApiError {
        int me = me(request);
        String target = request.str("target").trim().toLowerCase(Locale.ROOT);
        JsonArray content = new JsonArray();
        if (!target.isEmpty()) {
            for (int id : knownIds()) {
                if (id != me && (String.valueOf(id).equals(target)
                        || AccountModule.str(profile(id), "nickname").toLowerCase(Locale.ROOT).contains(target))) {
                    content.add(entry(id));
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("content", content);
        return body;
    }

    /** Users the user neither follows nor blocked, with the reason they are suggested. */
    private synchronized Object recommend(ApiRequest request) throws StubServer.ApiError {
        int me = me(request);
        JsonArray content = new JsonArray();
        for (int id : knownIds()) {
            int rel = relation(me, id);
            if (id != me && (rel == REL_NONE || rel == REL_FOLLOWER)) {
                JsonObject entry = entry(id);
                String reason = AccountModule.str(profile(id), "recommend_reason");
                entry.addProperty("recommend_reason", rel == REL_FOLLOWER ? "Follows you" : reason);
                content.add(entry);
            }
        }
        JsonObject body = new JsonObject();
        body.add("content", content);
        return body;
    }

    private synchronized Object reportTypes(ApiRequest request) throws StubServer.ApiError {
        me(request);
        JsonArray codes = new JsonArray();
        for (String type : reportTypes) {
            codes.add(type);
        }
        JsonObject body = new JsonObject();
        body.add("return_code", codes);
        return body;
    }

    private synchronized Object report(ApiRequest request) throws StubServer.ApiError {
        int me = me(request);
        int other = other(request, me);
        if (request.str("reason").trim().isEmpty()) {
            throw new StubServer.ApiError(-1, "Choose a reason.");
        }
        reports.add(new Report(me, other, request.str("reason"), request.str("content")));
        return new JsonObject();
    }

    /** A user's page: personal_info and the counts (likes, following, followers); ChatUserInfoBean. */
    private synchronized Object userInfo(ApiRequest request) throws StubServer.ApiError {
        me(request);
        int id = request.integer("account_id", 0);
        JsonObject profile = profile(id);
        if (profile == null) {
            throw new StubServer.ApiError(-1, "No such user.");
        }
        JsonObject personal = new JsonObject();
        personal.addProperty("nickname", AccountModule.str(profile, "nickname"));
        personal.addProperty("avatar", AccountModule.str(profile, "avatar"));
        personal.addProperty("account_title_image", AccountModule.str(profile, "account_title_image"));
        personal.addProperty("account_title_gif_image", AccountModule.str(profile, "account_title_gif_image"));
        personal.addProperty("ageType", AccountModule.str(profile, "ageType"));
        personal.addProperty("gender", number(profile, "gender"));
        personal.addProperty("level", number(profile, "level"));
        personal.addProperty("svip_level", number(profile, "svip_level"));
        personal.addProperty("qq", AccountModule.str(profile, "qq"));
        personal.addProperty("motto", AccountModule.str(profile, "motto"));
        JsonArray info = new JsonArray();
        info.add(count(number(profile, "likes")));
        info.add(count(list(id, LIST_FOLLOWING).size()));
        info.add(count(list(id, LIST_FOLLOWERS).size()));
        JsonObject data = new JsonObject();
        data.add("personal_info", personal);
        data.add("info", info);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    // ---------------- helpers ----------------

    private int me(ApiRequest request) throws StubServer.ApiError {
        return server.module(AccountModule.class).account(request).id;
    }

    private int other(ApiRequest request, int me) throws StubServer.ApiError {
        int other = request.integer("account_id", 0);
        if (profile(other) == null) {
            throw new StubServer.ApiError(-1, "No such user.");
        }
        if (other == me) {
            throw new StubServer.ApiError(-1, "That's you.");
        }
        return other;
    }

    /** The accounts, then the other users of the data file. */
    private List<Integer> knownIds() {
        Set<Integer> ids = new LinkedHashSet<>(server.module(AccountModule.class).accountIds());
        ids.addAll(users.keySet());
        return new ArrayList<>(ids);
    }

    /** An account's profile, else the data file's user; null for an unknown id. */
    private JsonObject profile(int id) {
        AccountModule.Account account = server.module(AccountModule.class).account(id);
        if (account != null) {
            JsonObject profile = account.profile.deepCopy();
            JsonObject extra = users.get(id);
            if (extra != null) {
                for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                    if (!profile.has(e.getKey())) {
                        profile.add(e.getKey(), e.getValue());
                    }
                }
            }
            return profile;
        }
        return users.get(id);
    }

    /** A list entry (FriendSearchBean.ContentBean). */
    private JsonObject entry(int id) {
        JsonObject profile = profile(id);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("friend_id", String.valueOf(id));
        entry.addProperty("nickname", AccountModule.str(profile, "nickname"));
        entry.addProperty("avatar", AccountModule.str(profile, "avatar"));
        entry.addProperty("level", number(profile, "level"));
        entry.addProperty("vip_level", number(profile, "vip_level"));
        entry.addProperty("svip_level", number(profile, "svip_level"));
        entry.addProperty("account_title_image", AccountModule.str(profile, "account_title_image"));
        entry.addProperty("account_title_gif_image", AccountModule.str(profile, "account_title_gif_image"));
        return entry;
    }

    private static JsonObject relationAnswer(int rel) {
        JsonObject content = new JsonObject();
        content.addProperty("rel", rel);
        JsonObject body = new JsonObject();
        body.add("content", content);
        return body;
    }

    private static JsonObject count(int value) {
        JsonObject item = new JsonObject();
        item.addProperty("content", value);
        return item;
    }

    private static int number(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static Set<Integer> set(Map<Integer, Set<Integer>> map, int id) {
        Set<Integer> set = map.get(id);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(id, set);
        }
        return set;
    }
}
