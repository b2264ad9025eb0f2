/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the main screen's start
 * calls, from stubs/server-data/main.json: the region list, the main ads and the ad info, the red
 * dots, and the daily sign-in (wallet info and check-in, one per account and day; a run of days
 * broken by a missed day is renewed for gold on the next check-in).
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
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
    /** The day (yyyy-MM-dd) taken as today, or null for the clock's. */
    private String fixedToday;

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

    /** Takes that day (yyyy-MM-dd) as today (for tests). */
    public synchronized void setToday(String day) {
        fixedToday = day;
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
        boolean broken = runBroken(account.id);
        // a broken run: its length and the price of renewing it
        wallet.addProperty("is_continue", broken ? 1 : 0);
        wallet.addProperty("renew_gold", broken ? renewGold() : 0);
        // the next check-in: the day of the run it makes (or the broken run's length) and what it pays
        int day = nextDay(account);
        wallet.addProperty("interrupt_day", broken ? daysInRow.get(account.id) : day);
        int[] reward = reward(day);
        wallet.addProperty("gift_coin", reward[0]);
        wallet.addProperty("gift_exp", reward[1]);
        wallet.addProperty("coin", account.profile.has("coin") ? account.profile.get("coin").getAsInt() : 0);
        JsonObject body = new JsonObject();
        body.add("my_wallet_info", wallet);
        return body;
    }

    /**
     * One check-in a day: it adds the day's reward coins to the account. After a broken run it
     * renews the run for its price in gold when the account has that much, else starts a new run.
     */
    private synchronized Object checkIn(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = accounts().account(request);
        String today = today();
        if (today.equals(lastSignDay.get(account.id))) {
            throw new StubServer.ApiError(RET_ALREADY_SIGNED, "You have already signed in today.");
        }
        int days = nextDay(account);
        if (runBroken(account.id) && days > 1) {
            account.profile.addProperty("gold", gold(account) - renewGold());
        }
        lastSignDay.put(account.id, today);
        daysInRow.put(account.id, days);
        int[] reward = reward(days);
        int coin = account.profile.has("coin") ? account.profile.get("coin").getAsInt() : 0;
        account.profile.addProperty("coin", coin + reward[0]);
        JsonObject record = new JsonObject();
        record.addProperty("account_id", account.id);
        record.addProperty("checkin_date", today);
        record.addProperty("checkin_time", (int) (System.currentTimeMillis() / 1000));
        record.addProperty("cont_days", days);
        record.addProperty("accumulate_days", days);
        record.addProperty("add_exp", reward[1]);
        record.addProperty("pic_url", "");
        JsonObject body = new JsonObject();
        body.add("record", record);
        return body;
    }

    private AccountModule accounts() {
        return server.module(AccountModule.class);
    }

    /** The account's run of days was broken: its last check-in is older than yesterday. */
    private boolean runBroken(int accountId) {
        String last = lastSignDay.get(accountId);
        String yesterday = LocalDate.parse(today()).minusDays(1).toString();
        return last != null && daysInRow.getOrDefault(accountId, 0) > 0 && last.compareTo(yesterday) < 0;
    }

    /** The day of the run the account's next check-in makes: day 1 after a broken run it cannot pay to renew. */
    private int nextDay(AccountModule.Account account) {
        if (runBroken(account.id) && gold(account) < renewGold()) {
            return 1;
        }
        return daysInRow.getOrDefault(account.id, 0) + 1;
    }

    private int renewGold() {
        return data.getAsJsonObject("sign_in_reward").get("renew_gold").getAsInt();
    }

    private static int gold(AccountModule.Account account) {
        return account.profile.has("gold") ? account.profile.get("gold").getAsInt() : 0;
    }

    /** The coins and exp of that day of the run: the wallet's static_sign_in_info row of the day, else sign_in_reward. */
    private int[] reward(int day) {
        for (JsonElement e : data.getAsJsonObject("wallet").getAsJsonArray("static_sign_in_info")) {
            JsonObject row = e.getAsJsonObject();
            if (String.valueOf(day).equals(row.get("sign_day").getAsString())) {
                return new int[]{row.get("gift_coin").getAsInt(), row.get("gift_exp").getAsInt()};
            }
        }
        JsonObject reward = data.getAsJsonObject("sign_in_reward");
        return new int[]{reward.get("coin").getAsInt(), reward.get("exp").getAsInt()};
    }

    private String today() {
        return fixedToday != null ? fixedToday : new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }
}
