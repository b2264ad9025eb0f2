/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the calls of the queue
 * path, from stubs/server-data/queue.json (its games are also served as GameList/game_info by
 * DetailModule): the queue page of any game DetailModule knows (GameFlow/get_game_video_list: rank,
 * videos, speed-up action), the free SVIP of the queue page (user/gratis_receive_svip, once per
 * account), the thumbs and the detail of any video ContentModule holds, the queue page's too
 * (video/...), and the speed-test reports (Anony/report, Task/set_speed_test_task_complete,
 * Anony/accept_select_area). The games' own regions (region_list) are big-screen regions: the game
 * lobby (the client core's stand-in) is told to queue them in exclusive mode.
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class QueueModule implements StubServer.Module {

    /** The ret of a game id the server does not know. */
    public static final int RET_NO_GAME = -1;
    /** The ret of a second free SVIP for one account. */
    public static final int RET_ALREADY_RECEIVED = -2;

    private StubServer server;
    private JsonObject data;
    private final Set<Integer> svipReceived = new HashSet<>();
    /** Per account: the video ids it gave a thumb. */
    private final Map<Integer, Set<Integer>> thumbs = new HashMap<>();
    private final List<String> speedReports = new ArrayList<>();
    private final List<String> acceptedRegions = new ArrayList<>();
    private int speedTestTasksDone;
    /** The games' own (big-screen) regions: id to name. */
    private final Map<Integer, String> bigScreens = new HashMap<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("queue").getAsJsonObject();
        StringBuilder ids = new StringBuilder();
        for (JsonElement game : data.getAsJsonArray("games")) {
            for (JsonElement region : game.getAsJsonObject().getAsJsonArray("region_list")) {
                bigScreens.put(region.getAsJsonObject().get("id").getAsInt(), region.getAsJsonObject().get("name").getAsString());
                ids.append(region.getAsJsonObject().get("id").getAsInt()).append(',');
            }
        }
        System.setProperty("clientcore.exclusive.regions", ids.toString());
        server.on("GameFlow", "get_game_video_list", this::queuePage);
        server.on("user", "gratis_receive_svip", this::freeSvip);
        server.on("video", "thumb_up_video", this::thumbUp);
        server.on("video", "cancel_thumb_up_video", this::cancelThumb);
        server.on("video", "detail", this::videoDetail);
        server.on("Anony", "report", this::report);
        server.on("Task", "set_speed_test_task_complete", this::speedTestTaskDone);
        server.on("Anony", "accept_select_area", this::acceptArea);
    }

    /** The name of one of the games' own (big-screen) regions, or "". */
    public synchronized String regionName(int regionId) {
        return bigScreens.getOrDefault(regionId, "");
    }

    /** Replaces the queue page's rank (cur_rank counts down by min_sub..max_sub to min_rank). */
    public synchronized void setRank(int curRank, int minRank, int minSub, int maxSub) {
        JsonObject rank = data.getAsJsonObject("queue_page").getAsJsonObject("rank_info");
        rank.addProperty("cur_rank", curRank);
        rank.addProperty("min_rank", minRank);
        rank.addProperty("min_sub", minSub);
        rank.addProperty("max_sub", maxSub);
    }

    /** Seconds from "game ready" to the start of the game on the queue page. */
    public synchronized void setStartTime(int seconds) {
        data.getAsJsonObject("queue_page").addProperty("start_time", seconds);
    }

    /** Empties the queue page's video list. */
    public synchronized void clearVideos() {
        data.getAsJsonObject("queue_page").add("video_list", new JsonArray());
    }

    /** The speed-test reports received, as "region_id:kbps:ping". */
    public synchronized List<String> speedReports() {
        return new ArrayList<>(speedReports);
    }

    /** The region_ids of each Anony/accept_select_area. */
    public synchronized List<String> acceptedRegions() {
        return new ArrayList<>(acceptedRegions);
    }

    public synchronized int speedTestTasksDone() {
        return speedTestTasksDone;
    }

    private synchronized Object queuePage(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        if (!server.module(DetailModule.class).knows(request.integer("game_id", 0))) {
            throw new StubServer.ApiError(RET_NO_GAME, "No such game.");
        }
        JsonObject page = data.getAsJsonObject("queue_page").deepCopy();
        Set<Integer> mine = thumbs.get(account.id);
        for (JsonElement video : page.getAsJsonArray("video_list")) {
            JsonObject v = video.getAsJsonObject();
            if (mine != null && mine.contains(v.get("id").getAsInt())) {
                v.addProperty("thumb_up", 1);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", page);
        return body;
    }

    private synchronized Object freeSvip(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        if (!svipReceived.add(account.id)) {
            throw new StubServer.ApiError(RET_ALREADY_RECEIVED, "You have already received your free SVIP.");
        }
        JsonObject svip = data.getAsJsonObject("free_svip");
        account.profile.addProperty("svip_level", svip.get("svip_level").getAsInt());
        JsonObject body = new JsonObject();
        body.add("data", svip.deepCopy());
        return body;
    }

    private synchronized Object thumbUp(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        int id = video(request).get("id").getAsInt();
        if (!thumbs.containsKey(account.id)) {
            thumbs.put(account.id, new HashSet<Integer>());
        }
        thumbs.get(account.id).add(id);
        return new JsonObject();
    }

    private synchronized Object cancelThumb(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        int id = video(request).get("id").getAsInt();
        if (thumbs.containsKey(account.id)) {
            thumbs.get(account.id).remove(id);
        }
        return new JsonObject();
    }

    /** The video's record, with the account's like (is_thumb_today) in it and in its count. */
    private synchronized Object videoDetail(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        JsonObject detail = video(request);
        boolean liked = thumbs.containsKey(account.id) && thumbs.get(account.id).contains(detail.get("id").getAsInt());
        detail.addProperty("is_thumb_today", liked ? 1 : 0);
        detail.addProperty("inner_thumb_up", String.valueOf(detail.get("inner_thumb_up").getAsInt() + (liked ? 1 : 0)));
        JsonObject body = new JsonObject();
        body.add("data", detail);
        return body;
    }

    /** Anony/report of type nettest (a region's speed test); other types are only accepted. */
    private synchronized Object report(ApiRequest request) {
        if ("nettest".equals(request.str("type"))) {
            speedReports.add(request.str("region_id") + ":" + request.str("kbps") + ":" + request.str("ping"));
        }
        return new JsonObject();
    }

    private synchronized Object speedTestTaskDone(ApiRequest request) throws StubServer.ApiError {
        accounts().account(request);
        speedTestTasksDone++;
        return new JsonObject();
    }

    private synchronized Object acceptArea(ApiRequest request) {
        acceptedRegions.add(request.str("region_ids"));
        return new JsonObject();
    }

    /** The videos of the queue page are videos of the video center: ContentModule holds them all. */
    private JsonObject video(ApiRequest request) throws StubServer.ApiError {
        return server.module(ContentModule.class).videoRecord(request.integer("video_id", 0));
    }

    private AccountModule accounts() {
        return server.module(AccountModule.class);
    }
}
