/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): the "my" tab and its
 * screens, from stubs/server-data/my.json: the user centre (profile and follow / fan / friend
 * counts), the profile edit and avatar, tasks and their rewards, coupons (tabs, lists, exchange,
 * the coupon centre, the games of a coupon), teenager mode (switch, password edit, reset by SMS
 * code), messages (counts, lists, read, read all), the shipping address, the payment history lists
 * and feedback. No payment is made anywhere: the history is a list.
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MyModule implements StubServer.Module {

    public static final int RET_REFUSED = -1;

    /** Teenager mode of an account: on/off, and its password (null until one is set). */
    public static final class Teenager {
        public boolean open;
        public String password;
    }

    /** One feedback as the server received it. */
    public static final class Feedback {
        public final int accountId;
        public final String content;
        public final String contact;
        public final int gameId;
        public final List<byte[]> images;

        Feedback(int accountId, String content, String contact, int gameId, List<byte[]> images) {
            this.accountId = accountId;
            this.content = content;
            this.contact = contact;
            this.gameId = gameId;
            this.images = images;
        }
    }

    private StubServer server;
    private JsonObject data;
    private final Map<Integer, Teenager> teenagers = new HashMap<>();
    /** The SMS code an account proved with protect_teenagers/verify_code (for reset_password). */
    private final Map<Integer, String> verifiedCodes = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private int avatarCounter;

    @Override
    public void register(StubServer server) {
        this.server = server;
        data = server.data("my").getAsJsonObject();
        server.on("User", "user_center", this::userCenter);
        server.on("User", "user_center_state", this::userCenterState);
        server.on("User", "edit_user_info", this::editUserInfo);
        server.on("User", "upload_headimg", this::uploadAvatar);
        server.on("Task", "get_task_list", this::taskList);
        server.on("Task", "view_task_list", this::viewTaskList);
        server.on("Task", "get_task_reward", this::taskReward);
        server.on("Coupon", "get_coupon_tab", this::couponTabs);
        server.on("Coupon", "get_coupon_list", this::couponList);
        server.on("Coupon", "exchange_coupon", this::exchangeCoupon);
        server.on("Coupon", "coupon_center", this::couponCenter);
        server.on("Coupon", "get_gamelist_by_coupon", this::couponGames);
        server.on("protect_teenagers", "switch_protect_teenagers", this::switchTeenager);
        server.on("protect_teenagers", "edit_password", this::editTeenagerPassword);
        server.on("protect_teenagers", "verify_code", this::verifyTeenagerCode);
        server.on("protect_teenagers", "reset_password", this::resetTeenagerPassword);
        server.on("Message", "msg_category", this::msgCategory);
        server.on("Message", "get_msg_list", this::msgList);
        server.on("Message", "get_msg_list_by_type", this::msgListByType);
        server.on("Message", "read_msg", this::readMsg);
        server.on("Message", "read_all_msg", this::readAllMsg);
        server.on("CUser", "get_user_addres_info", this::addressInfo);
        server.on("User", "user_address_info", this::regions);
        server.on("User", "set_user_address", this::setAddress);
        for (String list : new String[]{"rmb_payment_list", "coin_payment_list", "card_payment_list"}) {
            server.on("money", list, this::paymentList);
        }
        server.on("record", "activity_record", this::paymentList);
        server.on("Feedback", "submit", this::feedback);
    }

    // ---------------- for tests ----------------

    /** The account's teenager mode as the server has it. */
    public synchronized Teenager teenager(int accountId) {
        return teenagerOf(accountId);
    }

    public synchronized List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /** The account's coupon of that user_coupon_id (a copy), or null. */
    public synchronized JsonObject coupon(int accountId, String userCouponId) {
        JsonObject coupon = findCoupon(accountId, userCouponId);
        return coupon == null ? null : coupon.deepCopy();
    }

    /** The account's progress of a task (complete_time, get_reward_time, accumulate_value), or null. */
    public synchronized JsonObject taskProgress(int accountId, int taskId) {
        JsonObject progress = progressOf(accountId).getAsJsonObject(String.valueOf(taskId));
        return progress == null ? null : progress.deepCopy();
    }

    /** Marks a task of the account done (as playing would), not yet rewarded. */
    public synchronized void completeTask(int accountId, int taskId) {
        JsonObject progress = new JsonObject();
        progress.addProperty("complete_time", System.currentTimeMillis() / 1000);
        progress.addProperty("get_reward_time", 0);
        progress.addProperty("accumulate_value", "0");
        progressOf(accountId).add(String.valueOf(taskId), progress);
    }

    /** The account's message (or comment / like) of that id (a copy), or null. */
    public synchronized JsonObject message(int accountId, String id) {
        JsonObject message = findMessage(accountId, id);
        return message == null ? null : message.deepCopy();
    }

    /** The account's stored shipping address (a copy), or null. */
    public synchronized JsonObject address(int accountId) {
        JsonElement address = data.getAsJsonObject("addresses").get(String.valueOf(accountId));
        return address == null ? null : address.getAsJsonObject().deepCopy();
    }

    // ---------------- user centre and profile ----------------

    private synchronized Object userCenter(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        JsonObject user = account.profile.deepCopy();
        user.addProperty("id", account.id);
        JsonObject body = new JsonObject();
        body.add("user_info", user);
        FriendModule friends = server.module(FriendModule.class);
        body.addProperty("follow_num", friends == null ? 0 : friends.list(account.id, FriendModule.LIST_FOLLOWING).size());
        body.addProperty("fans_num", friends == null ? 0 : friends.list(account.id, FriendModule.LIST_FOLLOWERS).size());
        body.addProperty("friend_num", friends == null ? 0 : friends.list(account.id, FriendModule.LIST_FRIENDS).size());
        return body;
    }

    private synchronized Object userCenterState(ApiRequest request) throws StubServer.ApiError {
        account(request);
        JsonObject body = new JsonObject();
        body.add("allow_items", data.getAsJsonObject("user_center_state").deepCopy());
        return body;
    }

    private synchronized Object editUserInfo(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        String nickname = request.str("nickname").trim();
        if (nickname.isEmpty()) {
            throw new StubServer.ApiError(RET_REFUSED, "Please enter a nickname.");
        }
        if (nickname.length() > 16) {
            throw new StubServer.ApiError(RET_REFUSED, "A nickname has at most 16 characters.");
        }
        account.profile.addProperty("nickname", nickname);
        JsonObject body = new JsonObject();
        body.addProperty("msg", "Profile saved");
        return body;
    }

    private synchronized Object uploadAvatar(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        byte[] image;
        try {
            image = Base64.getDecoder().decode(request.str("headimg"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            throw new StubServer.ApiError(RET_REFUSED, "The picture could not be read.");
        }
        String url = server.baseUrl() + "avatar/" + account.id + "-" + (++avatarCounter) + ".jpg";
        account.profile.addProperty("avatar", url);
        JsonObject body = new JsonObject();
        body.addProperty("headimg_url", url);
        return body;
    }

    // ---------------- tasks ----------------

    private synchronized Object taskList(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject task = e.getAsJsonObject().deepCopy();
            JsonObject progress = progressOf(account.id).getAsJsonObject(task.get("id").getAsString());
            task.addProperty("complete_time", progress == null ? 0 : progress.get("complete_time").getAsLong());
            task.addProperty("get_reward_time", progress == null ? 0 : progress.get("get_reward_time").getAsLong());
            task.addProperty("accumulate_value", progress == null ? "0" : progress.get("accumulate_value").getAsString());
            list.add(task);
        }
        JsonObject body = new JsonObject();
        body.add("task_list", list);
        return body;
    }

    private synchronized Object viewTaskList(ApiRequest request) throws StubServer.ApiError {
        account(request);
        return new JsonObject();
    }

    /** A done, not yet rewarded task: its coins and experience go to the account. */
    private synchronized Object taskReward(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        String taskId = request.str("task_id");
        JsonObject task = null;
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(taskId)) {
                task = e.getAsJsonObject();
            }
        }
        if (task == null) {
            throw new StubServer.ApiError(RET_REFUSED, "No such task.");
        }
        JsonObject progress = progressOf(account.id).getAsJsonObject(taskId);
        if (progress == null || progress.get("complete_time").getAsLong() <= 0) {
            throw new StubServer.ApiError(RET_REFUSED, "This task is not done yet.");
        }
        if (progress.get("get_reward_time").getAsLong() > 0) {
            throw new StubServer.ApiError(RET_REFUSED, "You already took this reward.");
        }
        progress.addProperty("get_reward_time", System.currentTimeMillis() / 1000);
        int coins = task.get("gain_coin").getAsInt();
        add(account.profile, "coin", coins);
        add(account.profile, "exp", task.get("gain_exp").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("msg", "Reward taken: " + coins + " coins");
        return body;
    }

    private JsonObject progressOf(int accountId) {
        JsonObject all = data.getAsJsonObject("task_progress");
        JsonObject mine = all.getAsJsonObject(String.valueOf(accountId));
        if (mine == null) {
            mine = new JsonObject();
            all.add(String.valueOf(accountId), mine);
        }
        return mine;
    }

    // ---------------- coupons ----------------

    private synchronized Object couponTabs(ApiRequest request) throws StubServer.ApiError {
        account(request);
        JsonObject body = new JsonObject();
        body.add("data", data.getAsJsonArray("coupon_tabs").deepCopy());
        return body;
    }

    /** The usable coupons of one tab (type): one result group. */
    private synchronized Object couponList(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        int tab = request.integer("type", 0);
        JsonArray items = new JsonArray();
        for (JsonObject coupon : couponsOf(account.id)) {
            if (coupon.get("tab").getAsInt() == tab && usable(coupon)) {
                items.add(served(coupon));
            }
        }
        JsonObject group = new JsonObject();
        group.add("item", items);
        JsonArray result = new JsonArray();
        result.add(group);
        JsonObject body = new JsonObject();
        body.add("result", result);
        return body;
    }

    /** Uses a coupon: it must be the account's and usable; a game coupon needs one of its games. */
    private synchronized Object exchangeCoupon(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        JsonObject coupon = findCoupon(account.id, request.str("user_coupon_id"));
        if (coupon == null) {
            throw new StubServer.ApiError(RET_REFUSED, "No such coupon.");
        }
        if (!usable(coupon)) {
            throw new StubServer.ApiError(RET_REFUSED, "This coupon can no longer be used.");
        }
        JsonArray games = coupon.getAsJsonArray("games");
        if (coupon.get("sub_type").getAsInt() == 2) {
            String gameId = request.str("game_id");
            boolean fits = false;
            for (JsonElement game : games) {
                fits |= game.getAsString().equals(gameId);
            }
            if (!fits) {
                throw new StubServer.ApiError(RET_REFUSED, "This coupon is not for that game.");
            }
        }
        coupon.addProperty("coupon_status", 1);
        JsonObject body = new JsonObject();
        body.addProperty("msg", "Coupon exchanged");
        return body;
    }

    /** Every coupon of the account in three groups: usable, used, expired. */
    private synchronized Object couponCenter(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        JsonArray valid = new JsonArray();
        JsonArray used = new JsonArray();
        JsonArray expired = new JsonArray();
        for (JsonObject coupon : couponsOf(account.id)) {
            int status = coupon.get("coupon_status").getAsInt();
            (usable(coupon) ? valid : status == 1 ? used : expired).add(served(coupon));
        }
        JsonArray result = new JsonArray();
        String[] titles = {"Usable", "Used", "Expired"};
        JsonArray[] groups = {valid, used, expired};
        for (int i = 0; i < groups.length; i++) {
            JsonObject group = new JsonObject();
            group.addProperty("index", i);
            group.addProperty("title", titles[i]);
            group.add("item", groups[i]);
            result.add(group);
        }
        JsonObject body = new JsonObject();
        body.add("result", result);
        return body;
    }

    /** The games a coupon (its id) can be used for, row a page, those whose name has the keyword. */
    private synchronized Object couponGames(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        JsonObject coupon = null;
        for (JsonObject c : couponsOf(account.id)) {
            if (c.get("id").getAsString().equals(request.str("coupon_id"))) {
                coupon = c;
            }
        }
        if (coupon == null) {
            throw new StubServer.ApiError(RET_REFUSED, "No such coupon.");
        }
        String keyword = request.str("keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : coupon.getAsJsonArray("games")) {
            for (JsonElement e : data.getAsJsonArray("coupon_games")) {
                JsonObject game = e.getAsJsonObject();
                if (game.get("game_id").getAsString().equals(id.getAsString())
                        && game.get("short_game_name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) {
                    found.add(game);
                }
            }
        }
        JsonObject body = new JsonObject();
        body.add("result", page(found, request.integer("page", 1), request.integer("row", 10)));
        return body;
    }

    private List<JsonObject> couponsOf(int accountId) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement mine = data.getAsJsonObject("coupons").get(String.valueOf(accountId));
        if (mine != null) {
            for (JsonElement e : mine.getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject findCoupon(int accountId, String userCouponId) {
        for (JsonObject coupon : couponsOf(accountId)) {
            if (coupon.get("user_coupon_id").getAsString().equals(userCouponId)) {
                return coupon;
            }
        }
        return null;
    }

    /** A coupon as the lists send it: its last day (time_str) and the line that tells it (time_str2). */
    private static JsonObject served(JsonObject coupon) {
        JsonObject copy = coupon.deepCopy();
        copy.addProperty("time_str2", "Valid until " + coupon.get("time_str").getAsString());
        return copy;
    }

    private static boolean usable(JsonObject coupon) {
        return coupon.get("status").getAsInt() == 0 && coupon.get("coupon_status").getAsInt() == 0;
    }

    // ---------------- teenager mode ----------------

    /** Switches the mode with the password; the first switch sets the password. */
    private Object switchTeenager(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        String password = request.str("password");
        synchronized (this) {
            Teenager teen = teenagerOf(account.id);
            if (teen.password == null) {
                teen.password = checkedPassword(password);
            } else if (!teen.password.equals(password)) {
                throw new StubServer.ApiError(RET_REFUSED, "Wrong password.");
            }
            teen.open = "1".equals(request.str("status"));
            publish(account, teen);
        }
        return new JsonObject();
    }

    private Object editTeenagerPassword(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        synchronized (this) {
            Teenager teen = teenagerOf(account.id);
            if (teen.password == null || !teen.password.equals(request.str("password"))) {
                throw new StubServer.ApiError(RET_REFUSED, "Wrong password.");
            }
            teen.password = checkedPassword(request.str("new_password"));
        }
        return new JsonObject();
    }

    /** The SMS code sent to the account's own phone (LoginModule's get_verify_code). */
    private Object verifyTeenagerCode(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        String phone = request.str("phone");
        String code = request.str("verify_code");
        if (phone.isEmpty() || !phone.equals(AccountModule.str(account.profile, "bind_phone"))) {
            throw new StubServer.ApiError(RET_REFUSED, "This is not the phone of your account.");
        }
        String sent = server.module(LoginModule.class).codeSentTo(phone);
        if (sent == null || !sent.equals(code)) {
            throw new StubServer.ApiError(LoginModule.RET_WRONG_CODE, "Wrong verification code.");
        }
        synchronized (this) {
            verifiedCodes.put(account.id, code);
        }
        return new JsonObject();
    }

    private Object resetTeenagerPassword(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        synchronized (this) {
            String verified = verifiedCodes.get(account.id);
            if (verified == null || !verified.equals(request.str("verify_code"))) {
                throw new StubServer.ApiError(LoginModule.RET_WRONG_CODE, "Please verify your phone first.");
            }
            Teenager teen = teenagerOf(account.id);
            teen.password = checkedPassword(request.str("new_password"));
            verifiedCodes.remove(account.id);
            publish(account, teen);
        }
        return new JsonObject();
    }

    private Teenager teenagerOf(int accountId) {
        Teenager teen = teenagers.get(accountId);
        if (teen == null) {
            teen = new Teenager();
            teenagers.put(accountId, teen);
        }
        return teen;
    }

    private static String checkedPassword(String password) throws StubServer.ApiError {
        if (!password.matches("\\d{4}")) {
            throw new StubServer.ApiError(RET_REFUSED, "The password has 4 digits.");
        }
        return password;
    }

    /** The account's run mode (user get_user_info) tells the mode's state. */
    private void publish(AccountModule.Account account, Teenager teen) {
        AccountModule accounts = server.module(AccountModule.class);
        synchronized (accounts) {
            account.runMode.addProperty("protect_teenagers_open", teen.open ? 1 : 0);
            account.runMode.addProperty("protect_teenagers_has_history", teen.password != null ? 1 : 0);
        }
    }

    // ---------------- messages ----------------

    /** Totals and unread counts of every kind. */
    private synchronized Object msgCategory(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        int[] total = new int[6];
        int[] unread = new int[6];
        for (JsonObject m : messagesOf(account.id)) {
            int slot = m.get("msg_type").getAsInt() == 2 ? 1 : 0;
            total[slot]++;
            unread[slot] += m.get("unread").getAsInt() == 1 ? 1 : 0;
        }
        for (JsonObject m : interactionsOf(account.id)) {
            boolean comment = "3".equals(m.get("msg_type").getAsString());
            boolean video = "video".equals(m.get("kind").getAsString());
            int slot = 2 + (comment ? 0 : 1) + (video ? 0 : 2);
            total[slot]++;
            unread[slot] += m.get("unread").getAsInt() == 1 ? 1 : 0;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("sys_total", total[0]);
        counts.addProperty("sys_unread", unread[0]);
        counts.addProperty("user_total", total[1]);
        counts.addProperty("user_unread", unread[1]);
        counts.addProperty("video_comment_total", total[2]);
        counts.addProperty("video_comment_unread", unread[2]);
        counts.addProperty("video_thumbs_total", total[3]);
        counts.addProperty("video_thumbs_unread", unread[3]);
        counts.addProperty("information_comment_total", total[4]);
        counts.addProperty("information_comment_unread", unread[4]);
        counts.addProperty("information_thumbs_total", total[5]);
        counts.addProperty("information_thumbs_unread", unread[5]);
        int sum = 0;
        int sumUnread = 0;
        for (int i = 0; i < total.length; i++) {
            sum += total[i];
            sumUnread += unread[i];
        }
        counts.addProperty("total", sum);
        counts.addProperty("unread", sumUnread);
        JsonObject body = new JsonObject();
        body.add("msg_data", counts);
        return body;
    }

    /** System (msgtype 1) or user (2) messages, newest first, rows a page. */
    private synchronized Object msgList(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        int type = request.integer("msgtype", 1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : messagesOf(account.id)) {
            if (m.get("msg_type").getAsInt() == type) {
                found.add(m);
            }
        }
        Collections.reverse(found);
        JsonObject inner = new JsonObject();
        inner.add("msg_list", page(found, request.integer("page", 1), request.integer("rows", 10)));
        JsonObject body = new JsonObject();
        body.add("msg_list", inner);
        return body;
    }

    /** Comments (msg_type 3) or likes (4), newest first, rows a page: each a video or a post entry. */
    private synchronized Object msgListByType(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        String type = request.str("msg_type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : interactionsOf(account.id)) {
            if (m.get("msg_type").getAsString().equals(type)) {
                JsonObject entry = m.deepCopy();
                String kind = entry.remove("kind").getAsString();
                JsonObject wrapped = new JsonObject();
                wrapped.add("video".equals(kind) ? "video" : "information", entry);
                found.add(wrapped);
            }
        }
        Collections.reverse(found);
        JsonObject body = new JsonObject();
        body.add("msg_data", page(found, request.integer("page", 1), request.integer("rows", 10)));
        return body;
    }

    private synchronized Object readMsg(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        JsonObject message = findMessage(account.id, request.str("msgid"));
        if (message == null) {
            throw new StubServer.ApiError(RET_REFUSED, "No such message.");
        }
        message.addProperty("unread", 0);
        return new JsonObject();
    }

    private synchronized Object readAllMsg(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        String type = request.str("msgtype");
        for (JsonObject m : messagesOf(account.id)) {
            if (m.get("msg_type").getAsString().equals(type)) {
                m.addProperty("unread", 0);
            }
        }
        for (JsonObject m : interactionsOf(account.id)) {
            if (m.get("msg_type").getAsString().equals(type)) {
                m.addProperty("unread", 0);
            }
        }
        return new JsonObject();
    }

    private List<JsonObject> messagesOf(int accountId) {
        return objects(data.getAsJsonObject("messages").get(String.valueOf(accountId)));
    }

    private List<JsonObject> interactionsOf(int accountId) {
        return objects(data.getAsJsonObject("interactions").get(String.valueOf(accountId)));
    }

    private JsonObject findMessage(int accountId, String id) {
        for (JsonObject m : messagesOf(accountId)) {
            if (m.get("id").getAsString().equals(id)) {
                return m;
            }
        }
        for (JsonObject m : interactionsOf(accountId)) {
            if (m.get("msg_id").getAsString().equals(id)) {
                return m;
            }
        }
        return null;
    }

    // ---------------- shipping address ----------------

    private synchronized Object addressInfo(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        JsonObject body = new JsonObject();
        JsonElement stored = data.getAsJsonObject("addresses").get(String.valueOf(account.id));
        if (stored != null) {
            JsonObject info = stored.getAsJsonObject().deepCopy();
            info.addProperty("province_name", regionName("province", "provinceid", info.get("province_id").getAsInt()));
            info.addProperty("city_name", regionName("city", "cityid", info.get("city_id").getAsInt()));
            info.addProperty("area_name", regionName("area", "areaid", info.get("area_id").getAsInt()));
            body.add("address_info", info);
        }
        return body;
    }

    private synchronized Object regions(ApiRequest request) throws StubServer.ApiError {
        account(request);
        JsonObject body = new JsonObject();
        body.add("address_content", data.getAsJsonObject("regions").deepCopy());
        return body;
    }

    private synchronized Object setAddress(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        String name = request.str("name").trim();
        String phone = request.str("phone").trim();
        String detail = request.str("detail").trim();
        int province = request.integer("province_id", 0);
        int city = request.integer("city_id", 0);
        int area = request.integer("area_id", 0);
        if (name.isEmpty() || detail.isEmpty()) {
            throw new StubServer.ApiError(RET_REFUSED, "Please fill in the recipient and the street address.");
        }
        if (!phone.matches("\\d{11,}")) {
            throw new StubServer.ApiError(RET_REFUSED, "Please enter a valid phone number.");
        }
        if (regionName("province", "provinceid", province).isEmpty()) {
            throw new StubServer.ApiError(RET_REFUSED, "Please choose the region.");
        }
        JsonObject address = new JsonObject();
        address.addProperty("consignee", name);
        address.addProperty("consignee_phone", phone);
        address.addProperty("detail_address", detail);
        address.addProperty("province_id", province);
        address.addProperty("city_id", city);
        address.addProperty("area_id", area);
        data.getAsJsonObject("addresses").add(String.valueOf(account.id), address);
        return new JsonObject();
    }

    private String regionName(String level, String idKey, int id) {
        for (JsonElement e : data.getAsJsonObject("regions").getAsJsonArray(level)) {
            if (e.getAsJsonObject().get(idKey).getAsInt() == id) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return "";
    }

    // ---------------- payment history ----------------

    /** One page of a history list (its a), of one day (date yyyy-MM-dd) when given. */
    private synchronized Object paymentList(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        String date = request.str("date");
        JsonElement mine = data.getAsJsonObject("payments").get(String.valueOf(account.id));
        JsonElement records = mine == null ? null : mine.getAsJsonObject().get(request.a());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : objects(records)) {
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    .format(new Date(record.get("create_time").getAsLong() * 1000L));
            if (date.isEmpty() || date.equals(day)) {
                found.add(record);
            }
        }
        JsonObject body = new JsonObject();
        body.add("list", page(found, request.integer("page", 1), request.integer("row", 20)));
        return body;
    }

    // ---------------- feedback ----------------

    private Object feedback(ApiRequest request) throws StubServer.ApiError {
        AccountModule.Account account = account(request);
        String content = request.str("content").trim();
        if (content.isEmpty()) {
            throw new StubServer.ApiError(RET_REFUSED, "Please describe the problem.");
        }
        List<byte[]> images = new ArrayList<>();
        int count = request.integer("image_count", 0);
        for (int i = 0; i < count; i++) {
            try {
                images.add(Base64.getDecoder().decode(request.str("image_" + i)));
            } catch (IllegalArgumentException e) {
                throw new StubServer.ApiError(RET_REFUSED, "A picture could not be read.");
            }
        }
        synchronized (this) {
            feedbacks.add(new Feedback(account.id, content, request.str("contact"), request.integer("game_id", -1), images));
        }
        JsonObject body = new JsonObject();
        body.addProperty("msg", data.get("feedback_thanks").getAsString());
        return body;
    }

    // ---------------- helpers ----------------

    private AccountModule.Account account(ApiRequest request) throws StubServer.ApiError {
        return server.module(AccountModule.class).account(request);
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonArray page(List<JsonObject> all, int page, int rows) {
        JsonArray out = new JsonArray();
        int from = (Math.max(1, page) - 1) * Math.max(1, rows);
        for (int i = from; i < all.size() && i < from + Math.max(1, rows); i++) {
            out.add(all.get(i).deepCopy());
        }
        return out;
    }

    private static void add(JsonObject profile, String key, int amount) {
        int now = profile.has(key) ? profile.get(key).getAsInt() : 0;
        profile.addProperty(key, now + amount);
    }
}
