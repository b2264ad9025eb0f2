/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the calls of the queue
 * path, from stubs/server-data/queue.json (its games are also served as GameList/game_info by
 * DetailModule): the queue page (GameFlow/get_game_video_list: rank, videos, speed-up action), the free SVIP of
 * the queue page (user/gratis_receive_svip, once per account), the video thumbs (video/...), and
 * the speed-test reports (Anony/report, Task/set_speed_test_task_complete, Anony/accept_select_area).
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

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("queue").getAsJsonObject();
        server.on("GameFlow", "get_game_video_list", this::queuePage);
        server.on("user", "gratis_receive_svip", this::freeSvip);
        server.on("video", "thumb_up_video", this::thumbUp);
        server.on("video", "cancel_thumb_up_video", this::cancelThumb);
        server.on("video", "detail", this::videoDetail);
        server.on("Anony", "report", this::report);
        server.on("Task", "set_speed_test_task_complete", this::speedTestTaskDone);
        server.on("Anony", "accept_select_area", this::acceptArea);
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
        if (game(request.integer("game_id", 0)) == null) {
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

    private synchronized Object videoDetail(ApiRequest request) throws StubServer.ApiError {
        JsonObject video = video(request);
        JsonObject detail = new JsonObject();
        detail.addProperty("id", video.get("id").getAsInt());
        detail.addProperty("video_url", video.get("video_url").getAsString());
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

    private JsonObject game(int id) {
        for (JsonElement game : data.getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("game_id").getAsInt() == id) {
                return game.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject video(ApiRequest request) throws StubServer.ApiError {
        int id = request.integer("video_id", 0);
        for (JsonElement video : data.getAsJsonObject("queue_page").getAsJsonArray("video_list")) {
            if (video.getAsJsonObject().get("id").getAsInt() == id) {
                return video.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError(-1, "No such video.");
    }

    private AccountModule accounts() {
        return server.module(AccountModule.class);
    }
}
