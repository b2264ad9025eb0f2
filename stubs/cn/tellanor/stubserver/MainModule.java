/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the main screen's start
 * calls, from stubs/server-data/main.json: the region list, the main ads and the ad info, the red
 * dots, and the daily sign-in (wallet info and check-in, one per account and day).
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class MainModule implements StubServer.Module {

    /** The ret of a second check-in on the same day. */
    public static final int RET_ALREADY_SIGNED = -1;

    private StubServer server;
    private JsonObject data;
    /** Per account: the day (yyyy-MM-dd) of its last check-in and its count of days in a row. */
    private final Map<Integer, String> lastSignDay = new HashMap<>();
    private final Map<Integer, Integer> daysInRow = new HashMap<>();

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("main").getAsJsonObject();
        server.on("Client", "region_list", this::regionList);
        server.on("advert", "get_main_advert", this::mainAds);
        server.on("Advert", "get_ad_info", this::adInfo);
        server.on("Message", "red_dot_count", this::redDots);
        server.on("Signin", "my_wallet", this::wallet);
        server.on("Checkin", "checkin", this::checkIn);
    }

    /** Puts an ad into the main ads (MainBiaAdBean.ContentBean fields). */
    public synchronized void addMainAd(JsonObject ad) {
        data.getAsJsonArray("main_ads").add(ad);
    }

    /** The account's last check-in was on that day (yyyy-MM-dd), the last of days in a row (for tests). */
    public synchronized void setLastCheckIn(int accountId, String day, int days) {
        lastSignDay.put(accountId, day);
        daysInRow.put(accountId, days);
    }

    /** The name of a region of the region list, or "" (the game lobby's queues and rooms show it). */
    public synchronized String regionName(int regionId) {
        for (JsonElement region : data.getAsJsonArray("regions")) {
            if (region.getAsJsonObject().get("id").getAsInt() == regionId) {
                return region.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    private synchronized Object regionList(ApiRequest request) {
        JsonObject body = new JsonObject();
        body.add("regions", data.getAsJsonArray("regions").deepCopy());
        return body;
    }

    private synchronized Object mainAds(ApiRequest request) throws StubServer.ApiError {
        accounts().account(request);
        JsonObject body = new JsonObject();
        body.add("content", data.getAsJsonArray("main_ads").deepCopy());
        return body;
    }

    private synchronized Object adInfo(ApiRequest request) {
        JsonObject body = new JsonObject();
        body.add("data", request.integer("type", 0) == 8 ? data.getAsJsonArray("ads_type8").deepCopy() : new JsonArray());
        return body;
    }

    private synchronized Object redDots(ApiRequest request) throws StubServer.ApiError {
        accounts().account(request);
        JsonObject body = new JsonObject();
        body.add("red_dot_list", data.getAsJsonObject("red_dots").deepCopy());
        return body;
    }

    private synchronized Object wallet(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        JsonObject wallet = data.getAsJsonObject("wallet").deepCopy();
        wallet.addProperty("is_sign_today", today().equals(lastSignDay.get(account.id)) ? 1 : 0);
        wallet.addProperty("continuously_day", daysInRow.getOrDefault(account.id, 0));
        // the next check-in: the day of the run it makes and what it pays
        wallet.addProperty("interrupt_day", daysInRow.getOrDefault(account.id, 0) + 1);
        wallet.addProperty("gift_coin", data.getAsJsonObject("sign_in_reward").get("coin").getAsInt());
        wallet.addProperty("gift_exp", data.getAsJsonObject("sign_in_reward").get("exp").getAsInt());
        wallet.addProperty("coin", account.profile.has("coin") ? account.profile.get("coin").getAsInt() : 0);
        JsonObject body = new JsonObject();
        body.add("my_wallet_info", wallet);
        return body;
    }

    /** One check-in a day: it adds the reward's coins to the account. */
    private synchronized Object checkIn(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        String today = today();
        if (today.equals(lastSignDay.get(account.id))) {
            throw new StubServer.ApiError(RET_ALREADY_SIGNED, "You have already signed in today.");
        }
        lastSignDay.put(account.id, today);
        int days = daysInRow.getOrDefault(account.id, 0) + 1;
        daysInRow.put(account.id, days);
        JsonObject reward = data.getAsJsonObject("sign_in_reward");
        int coin = account.profile.has("coin") ? account.profile.get("coin").getAsInt() : 0;
        account.profile.addProperty("coin", coin + reward.get("coin").getAsInt());
        JsonObject record = new JsonObject();
        record.addProperty("account_id", account.id);
        record.addProperty("checkin_date", today);
        record.addProperty("checkin_time", (int) (System.currentTimeMillis() / 1000));
        record.addProperty("cont_days", days);
        record.addProperty("accumulate_days", days);
        record.addProperty("add_exp", reward.get("exp").getAsInt());
        record.addProperty("pic_url", "");
        JsonObject body = new JsonObject();
        body.add("record", record);
        return body;
    }

    private AccountModule accounts() {
        return server.module(AccountModule.class);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
