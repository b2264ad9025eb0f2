/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the calls of the game
 * screen, from stubs/server-data/game.json: the loading tips (Tips/get_tip), the HEVC check
 * (Game/can_use_hevc), the quit screens (Game/game_over: game_time is the seconds the account played
 * the game, from its stream's start to its stop as the game lobby tells them; they are added to the
 * account's level of the game, the one its games list keeps (ContentModule), else one that starts as
 * game.json's, and level_info answers that level; Game/user_lottery,
 * GameSearch/people_played, Advert/ad_get_advert), recharging in a game (GameFlow/get_game_wheel_list,
 * payment/asher_get_payment_methods), buying a charge point (money/purchase: refused, nothing is
 * paid here, unless a test allows it with setPurchasesAllowed), verifying a Google Play order
 * (GooglePay/verify_payment: always refused) and the GoServer prepare call (game/prepare_game).
 * The KCP proxy of a game server is KcpProxyServer; shared pad layouts are DetailModule's.
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameModule implements StubServer.Module {

    /** The ret of a purchase the billing side did not take. */
    public static final int RET_NOT_PAID = -1;
    /** The ret of a lottery draw with no draws left. */
    public static final int RET_NO_LOTTERY = -2;

    private StubServer server;
    private JsonObject data;
    private boolean purchasesAllowed;
    /** Per account: draws left in the quit lottery. */
    private final Map<Integer, Integer> lotteryLeft = new HashMap<>();
    private final List<String> gameOvers = new ArrayList<>();
    /** Per "account:game": the seconds the account played its session of the game not yet reported. */
    private final Map<String, Integer> secondsPlayed = new HashMap<>();
    /** Per "account:game": the account's level of a game its games list holds no level for. */
    private final Map<String, JsonObject> levels = new HashMap<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("game").getAsJsonObject();
        server.on("Tips", "get_tip", this::tips);
        server.on("Game", "can_use_hevc", this::canUseHevc);
        server.on("Game", "game_over", this::gameOver);
        server.on("Game", "user_lottery", this::lottery);
        server.on("GameSearch", "people_played", this::peoplePlayed);
        server.on("Advert", "ad_get_advert", this::quitAdvert);
        server.on("GameFlow", "get_game_wheel_list", this::wheel);
        server.on("payment", "asher_get_payment_methods", this::paymentMethods);
        server.on("money", "purchase", this::purchase);
        server.on("GooglePay", "verify_payment", this::verifyGooglePay);
        server.on("game", "prepare_game", this::prepareGame);
    }

    /** Lets money/purchase take purchases (it refuses them unless a test calls this). */
    public synchronized void setPurchasesAllowed(boolean allowed) {
        purchasesAllowed = allowed;
    }

    /** The game lobby (the client core's stand-in) tells how long the account has played the game. */
    public synchronized void gamePlayed(int accountId, int gameId, int seconds) {
        secondsPlayed.put(accountId + ":" + gameId, seconds);
    }

    /** The game_over reports received, as "game_id:gs_id". */
    public synchronized List<String> gameOvers() {
        return new ArrayList<>(gameOvers);
    }

    private synchronized Object tips(ApiRequest request) {
        JsonObject tips = data.getAsJsonObject("tips");
        JsonArray texts = tips.has(request.str("gameid")) ? tips.getAsJsonArray(request.str("gameid")) : tips.getAsJsonArray("default");
        JsonArray list = new JsonArray();
        for (JsonElement text : texts) {
            JsonObject tip = new JsonObject();
            tip.add("content", text);
            list.add(tip);
        }
        JsonObject body = new JsonObject();
        body.add("tip_data", list);
        return body;
    }

    /** H.265 for the games listed, and only with decode_type Auto (0) or HEVC. */
    private synchronized Object canUseHevc(ApiRequest request) throws StubServer.ApiError {
        accounts().account(request);
        boolean listed = false;
        for (JsonElement id : data.getAsJsonArray("hevc_games")) {
            listed |= id.getAsInt() == request.integer("gameid", 0);
        }
        JsonObject hevc = new JsonObject();
        hevc.addProperty("can_use_hevc", listed ? 1 : 0);
        JsonObject body = new JsonObject();
        body.add("data", hevc);
        return body;
    }

    private synchronized Object gameOver(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        gameOvers.add(request.str("game_id") + ":" + request.str("gs_id"));
        JsonObject report = data.getAsJsonObject("game_over");
        JsonObject out = new JsonObject();
        int gameId = request.integer("game_id", 0);
        Integer played = secondsPlayed.remove(account.id + ":" + gameId);
        int seconds = played == null ? 0 : played;
        out.addProperty("game_time", seconds);
        out.add("game_icon", report.get("game_icon"));
        out.add("renew", report.get("renew"));
        out.add("level_info", level(account.id, gameId, seconds));
        JsonObject lottery = new JsonObject();
        lottery.addProperty("lottery_num", lotteryLeft(account));
        out.add("lottery_info", lottery);
        out.add("chargepoint_list", report.get("chargepoint_list").deepCopy());
        out.add("list_icon", account.profile.has("svip_level") && account.profile.get("svip_level").getAsInt() > 0
                ? new JsonArray() : report.get("list_icon").deepCopy());
        out.add("privilege", report.get("privilege").deepCopy());
        JsonObject body = new JsonObject();
        body.add("data", out);
        return body;
    }

    /** The account's level of the game with the seconds played added to its time. */
    private JsonObject level(int accountId, int gameId, int seconds) {
        ContentModule content = server.module(ContentModule.class);
        JsonObject listed = content == null ? null : content.addPlayTime(accountId, gameId, seconds);
        if (listed != null) {
            return listed;
        }
        JsonObject level = levels.computeIfAbsent(accountId + ":" + gameId,
                key -> data.getAsJsonObject("game_over").getAsJsonObject("level_info").deepCopy());
        level.addProperty("cur_pay_game_time", level.get("cur_pay_game_time").getAsInt() + seconds);
        return level.deepCopy();
    }

    private synchronized Object lottery(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        int left = lotteryLeft(account);
        if (left <= 0) {
            throw new StubServer.ApiError(RET_NO_LOTTERY, "No draws left.");
        }
        lotteryLeft.put(account.id, left - 1);
        JsonArray awards = data.getAsJsonArray("lottery_awards");
        JsonObject award = new JsonObject();
        award.add("award_name", awards.get((left - 1) % awards.size()));
        JsonObject out = new JsonObject();
        out.add("award_info", award);
        JsonObject body = new JsonObject();
        body.add("data", out);
        return body;
    }

    private int lotteryLeft(AccountModule.Account account) {
        if (!lotteryLeft.containsKey(account.id)) {
            lotteryLeft.put(account.id, data.getAsJsonObject("game_over").get("lottery_num").getAsInt());
        }
        return lotteryLeft.get(account.id);
    }

    /** The games people play, each with its short name (short_game_name, the tile's label): its name. */
    private synchronized Object peoplePlayed(ApiRequest request) {
        JsonArray games = data.getAsJsonArray("people_played").deepCopy();
        for (JsonElement game : games) {
            game.getAsJsonObject().add("short_game_name", game.getAsJsonObject().get("game_name"));
        }
        JsonObject body = new JsonObject();
        body.add("games", games);
        return body;
    }

    private synchronized Object quitAdvert(ApiRequest request) {
        JsonObject body = new JsonObject();
        body.add("data", data.getAsJsonObject("quit_advert").deepCopy());
        return body;
    }

    private synchronized Object wheel(ApiRequest request) throws StubServer.ApiError {
        accounts().account(request);
        return new JsonObject();
    }

    private synchronized Object paymentMethods(ApiRequest request) throws StubServer.ApiError {
        accounts().account(request);
        JsonArray methods = new JsonArray();
        for (JsonElement name : data.getAsJsonArray("payment_methods")) {
            JsonObject method = new JsonObject();
            method.add("payment_method", name);
            methods.add(method);
        }
        JsonArray amounts = new JsonArray();
        for (JsonElement value : data.getAsJsonArray("recharge_amounts")) {
            JsonObject amount = new JsonObject();
            amount.add("currency_value", value);
            amounts.add(amount);
        }
        JsonObject out = new JsonObject();
        out.add("payment_methods", methods);
        out.add("num_list", amounts);
        JsonObject body = new JsonObject();
        body.add("data", out);
        return body;
    }

    /** Unpaid: refused unless a test allowed purchases; then the account is answered unchanged. */
    private synchronized Object purchase(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        if (!purchasesAllowed) {
            throw new StubServer.ApiError(RET_NOT_PAID, "The purchase was not paid.");
        }
        JsonObject out = account.profile.deepCopy();
        out.addProperty("id", account.id);
        JsonObject body = new JsonObject();
        body.add("account", out);
        return body;
    }

    /** A Google Play order to verify (web action 22): never paid here, so always refused. */
    private synchronized Object verifyGooglePay(ApiRequest request) throws StubServer.ApiError {
        accounts().account(request);
        throw new StubServer.ApiError(RET_NOT_PAID, "The purchase was not paid.");
    }

    private synchronized Object prepareGame(ApiRequest request) throws StubServer.ApiError {
        accounts().account(request);
        JsonObject body = data.getAsJsonObject("prepare_game").deepCopy();
        body.addProperty("gsid", request.integer("gsid", 0));
        return body;
    }

    private AccountModule accounts() {
        return server.module(AccountModule.class);
    }
}
