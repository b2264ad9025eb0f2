/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): accounts, devices and
 * login tokens, from stubs/server-data/accounts.json. It answers the device check, the login (by a
 * stored token, or by a device the server knows an account for), the run mode, the IM credentials
 * and the bind-account tip; other modules find the account of a request through account(request).
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the accounts and devices read from the accounts data in two insertion-ordered maps and
 * answers the login-related calls from them. register must run first, since it fills those maps
 * and the shared im and run_mode objects that every later call reads. A login binds the request's
 * device to an account and adds a token of the form token-<account id>-<counter> to that account;
 * account(request) and the other lookups then find the account by scanning every account's token
 * set. Every public method and handler is synchronized on this module, and the private helpers are
 * reached only from inside those, so all state changes happen under one lock.
 */
public final class AccountModule implements StubServer.Module {

    /** The ret of a call that needs a login and carries no valid token (NetCallback.RET_TOKEN_INVALID). */
    public static final int RET_TOKEN_INVALID = -100;
    /** The ret of a login whose token the server does not know (any more). */
    public static final int RET_LOGIN_EXPIRED = -101;
    /** The ret of a device login from a device without an account. */
    public static final int RET_NO_ACCOUNT = -106;

    /** One account: its profile (UserInfoBean fields) and the tokens it is logged in with. */
    public static final class Account {
        public final int id;
        public final String password;
        public final JsonObject profile;
        /**
         * Insertion-ordered and free of duplicates; byToken matches a request's token against this
         * set, so clearing it ends every login of the account at once.
         */
        public final Set<String> tokens = new LinkedHashSet<>();
        /** Run-mode fields of this account laid over the shared run_mode (teenager mode: MyModule). */
        public final JsonObject runMode = new JsonObject();
        /**
         * Sent by the bind-account tip only while neither bind_phone nor bind_email is set.
         */
        final String bindTips;

        Account(int id, String password, JsonObject profile, String bindTips) {
            this.id = id;
            this.password = password;
            this.profile = profile;
            this.bindTips = bindTips;
        }

        boolean hasBoundContact() {
            // str turns a missing or JSON-null field into "", so an account counts as bound when
            // either field holds any non-empty text.
            return !str(profile, "bind_phone").isEmpty() || !str(profile, "bind_email").isEmpty();
        }
    }

    /** One device the server has seen. */
    public static final class Device {
        public final String id;
        /**
         * 0 for a device created by deviceOf; login and deviceAccount treat any value of 0 or
         * below as no account.
         */
        public int accountId;
        /**
         * False for a new device, which makes deviceInfo answer is_show_privacy 1 until a login or
         * privacyPassed sets it.
         */
        public boolean privacyAccepted;

        Device(String id) {
            this.id = id;
        }
    }

    /**
     * Insertion order is data-file order, then added accounts; byToken, byContact and accountIds
     * all follow it, so the first match wins.
     */
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private JsonObject im;
    private JsonObject runMode;
    /**
     * One counter for all accounts, so each token is unique for the run: two logins give
     * token-10001-1, then token-10002-2.
     */
    private int tokenCounter;
    /**
     * Raised on every IM login, so no two answers carry the same sig.
     */
    private int sigCounter;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        // Each account entry needs id, profile and tokens, and each device entry needs deviceid,
        // account_id and privacy_accepted; a missing one makes the Gson lookups below throw and
        // register fails.
        JsonObject data = server.data("accounts").getAsJsonObject();
        im = data.getAsJsonObject("im");
        runMode = data.getAsJsonObject("run_mode");
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account account = new Account(a.get("id").getAsInt(), str(a, "password"),
                    a.getAsJsonObject("profile").deepCopy(), str(a, "bind_tips"));
            for (JsonElement t : a.getAsJsonArray("tokens")) {
                account.tokens.add(t.getAsString());
            }
            accounts.put(account.id, account);
        }
        for (JsonElement e : data.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            Device device = new Device(str(d, "deviceid"));
            device.accountId = d.get("account_id").getAsInt();
            device.privacyAccepted = d.get("privacy_accepted").getAsBoolean();
            devices.put(device.id, device);
        }
        server.on("User", "get_device_info", this::deviceInfo);
        server.on("User", "login", this::login);
        server.on("user", "get_user_info", this::runMode);
        server.on("Tim", "test_login_to_tim", this::imLogin);
        server.on("User", "bind_account_tips", this::bindTips);
    }

    // ---------------- for other modules and tests ----------------

    public synchronized Account account(int id) {
        // Null for an unknown id.
        return accounts.get(id);
    }

    public synchronized Device device(String id) {
        return devices.get(id);
    }

    /**
     * The account the request's login token belongs to; a call that needs one answers -100 without.
     */
    public synchronized Account account(ApiRequest request) throws StubServer.ApiError {
        // A request without logintoken reads as "", which byToken never matches, so it gets the
        // same refusal as an unknown token.
        Account account = byToken(request.str("logintoken"));
        if (account == null) {
            throw new StubServer.ApiError(RET_TOKEN_INVALID, "Your login has expired. Please log in again.");
        }
        return account;
    }

    /** Ends every login of the account (as a password change or a login elsewhere does). */
    public synchronized void revokeTokens(int accountId) {
        // The id must be known, or the get yields null and this throws. The device binding is left
        // alone, so a later token-less login from the same device still gets a new token, while
        // the old token now gets -101.
        accounts.get(accountId).tokens.clear();
    }

    /** The user_info of a login answer (UserInfoBean) for the account on that device. */
    public synchronized JsonObject userInfo(Account account, String deviceId, String token) {
        // The profile is copied so that adding id, device_info and tim_information never changes
        // the stored account; im is copied for the same reason.
        JsonObject user = account.profile.deepCopy();
        user.addProperty("id", account.id);
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty("device_uuid", deviceId);
        deviceInfo.addProperty("login_token", token);
        deviceInfo.addProperty("bind_account", account.id);
        user.add("device_info", deviceInfo);
        user.add("tim_information", im.deepCopy());
        return user;
    }

    /** (login) A new account with the given profile fields; its id follows the highest one. */
    public synchronized Account addAccount(JsonObject profile) {
        // Starts from 10000 so that ids never fall below 10001: with known ids 10001 and 10005 the
        // new one is 10006. The profile is stored without a copy, and the account has no password,
        // tip or token until logIn gives it one.
        int id = 10000;
        for (int known : accounts.keySet()) {
            id = Math.max(id, known);
        }
        Account account = new Account(id + 1, "", profile, "");
        accounts.put(account.id, account);
        return account;
    }

    /** (login) Logs the account in on the request's device with a new token: the login answer. */
    public synchronized JsonObject logIn(Account account, ApiRequest request) {
        // deviceOf records a device not seen before, so logging in from a new device id also
        // creates it.
        Device device = deviceOf(request);
        String token = "token-" + account.id + "-" + (++tokenCounter);
        account.tokens.add(token);
        device.accountId = account.id;
        device.privacyAccepted = true;
        JsonObject body = new JsonObject();
        body.add("user_info", userInfo(account, device.id, token));
        return body;
    }

    /** (login) The account the request's device last logged in with, or null. */
    public synchronized Account deviceAccount(ApiRequest request) {
        Device device = devices.get(request.str("deviceid"));
        // Unlike deviceOf, this does not record an unknown device; it also gives null when the
        // stored account id no longer maps to an account.
        return device == null || device.accountId <= 0 ? null : accounts.get(device.accountId);
    }

    /** (login) The account whose bound phone or email is contact, or null. */
    public synchronized Account byContact(String contact) {
        for (Account account : accounts.values()) {
            // The phone must match exactly, the email in any case; an empty contact matches
            // nothing, so it cannot pick the first account that has no phone bound.
            if (!contact.isEmpty() && (contact.equals(str(account.profile, "bind_phone"))
                    || contact.equalsIgnoreCase(str(account.profile, "bind_email")))) {
                return account;
            }
        }
        return null;
    }

    /** (login) The account of the request's token, or null (no refusal). */
    public synchronized Account tokenAccount(ApiRequest request) {
        return byToken(request.str("logintoken"));
    }

    // ---------------- handlers ----------------

    /**
     * The device check of the start: a device seen for the first time must show the privacy step;
     * the user is the token's account (id 0 without a valid token).
     */
    private synchronized Object deviceInfo(ApiRequest request) {
        // Runs before the token check, so even an anonymous first call records the device with
        // privacyAccepted false, and the answer then asks for the privacy step.
        Device device = deviceOf(request);
        Account account = byToken(request.str("logintoken"));
        // Without a valid token the user object holds only the defaults below and id 0; with one,
        // the profile fields come first and the fixed fields below overwrite any of the same name,
        // except hide_type, which the profile may keep.
        JsonObject user = account != null ? account.profile.deepCopy() : new JsonObject();
        user.addProperty("id", account != null ? account.id : 0);
        if (!user.has("hide_type")) {
            user.addProperty("hide_type", 0);
        }
        user.addProperty("is_show_privacy", device.privacyAccepted ? 0 : 1);
        user.addProperty("limit_str", "");
        user.addProperty("auto_select_region", 0);
        user.add("h264_whitelist", new JsonArray());
        user.add("h265_whitelist", new JsonArray());
        user.add("guide", new JsonArray());
        user.addProperty("client_h5_domain", h5Domain());
        JsonObject deviceInfo = new JsonObject();
        deviceInfo.addProperty("id", device.id);
        deviceInfo.addProperty("pid", request.str("pid"));
        deviceInfo.addProperty("type", request.str("type"));
        user.add("device_info", deviceInfo);
        JsonObject body = new JsonObject();
        body.add("user_info", user);
        return body;
    }

    /**
     * A stored token logs in while the server knows it; without one, a device logs in when the
     * server knows its account. A login also records that the device passed the privacy step.
     */
    private synchronized Object login(ApiRequest request) throws StubServer.ApiError {
        // A login with an account name (password / SMS code) or a one-key token: LoginModule (login).
        if (!request.str("username").isEmpty() || "1".equals(request.str("flash_login"))) {
            // This delegates before deviceOf runs, so that path does not record the device here.
            return server.module(LoginModule.class).login(request);
        }
        Device device = deviceOf(request);
        String token = request.str("logintoken");
        Account account;
        if (!token.isEmpty()) {
            // A token that is sent but unknown gets -101, not the -100 of account(request), and
            // the device's binding is left as it was.
            account = byToken(token);
            if (account == null) {
                throw new StubServer.ApiError(RET_LOGIN_EXPIRED, "Your login has expired. Please log in again.");
            }
        } else {
            // A device seen for the first time has accountId 0, so its token-less login gets -106.
            account = device.accountId > 0 ? accounts.get(device.accountId) : null;
            if (account == null) {
                throw new StubServer.ApiError(RET_NO_ACCOUNT, "Please log in.");
            }
            // Only this branch issues a new token; the token branch answers with the token the
            // request already had.
            token = "token-" + account.id + "-" + (++tokenCounter);
            account.tokens.add(token);
        }
        // Both branches bind the device to the account and mark the privacy step passed.
        device.accountId = account.id;
        device.privacyAccepted = true;
        JsonObject body = new JsonObject();
        body.add("user_info", userInfo(account, device.id, token));
        return body;
    }

    private synchronized Object runMode(ApiRequest request) throws StubServer.ApiError {
        Account account = account(request);
        JsonObject data = runMode.deepCopy();
        // Account fields are laid over the shared object by key: shared {x:1, y:2} with account
        // {y:5} answers {x:1, y:5}. Each value is copied so the answer shares nothing with the
        // stored objects.
        for (Map.Entry<String, JsonElement> field : account.runMode.entrySet()) {
            data.add(field.getKey(), field.getValue().deepCopy());
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private synchronized Object imLogin(ApiRequest request) throws StubServer.ApiError {
        Account account = account(request);
        // The identifier must equal the account id written in decimal: account 10001 needs
        // "10001"; anything else, including a missing one, gets -1.
        if (!String.valueOf(account.id).equals(request.str("identifier"))) {
            throw new StubServer.ApiError(-1, "Unknown identifier.");
        }
        JsonObject result = new JsonObject();
        // a new sig each time: one that expired (ImCloud) is not handed out again
        result.addProperty("user_sig", "sig-" + account.id + "-" + (++sigCounter));
        JsonObject body = new JsonObject();
        body.add("result", result);
        return body;
    }

    /** The tip asks a visitor account (no phone or mail bound) to bind. */
    private synchronized Object bindTips(ApiRequest request) throws StubServer.ApiError {
        Account account = account(request);
        JsonObject body = new JsonObject();
        // An empty tip means nothing to show; an account made by addAccount has an empty tip
        // either way.
        body.addProperty("tips_data", account.hasBoundContact() ? "" : account.bindTips);
        return body;
    }

    // ---------------- helpers ----------------

    /** The web pages' domain (AppConstants.getH5Domain): this server, which serves stubs/server-data/web. */
    private String h5Domain() {
        try {
            return server.baseUrl().replaceAll("/+$", "");
        } catch (RuntimeException notListening) {
            return "";
        }
    }

    /** The request's device; one not seen before is recorded as new. */
    private Device deviceOf(ApiRequest request) {
        // A missing deviceid reads as "", so all requests without one share the single device with
        // id "".
        String id = request.str("deviceid");
        Device device = devices.get(id);
        if (device == null) {
            device = new Device(id);
            devices.put(id, device);
        }
        return device;
    }

    /** Marks that the device went past the privacy step (Client/pid_logo comes after it). */
    synchronized void privacyPassed(ApiRequest request) {
        // Unlike deviceOf, a device not seen before is not recorded, so the mark is lost for it.
        Device device = devices.get(request.str("deviceid"));
        if (device != null) {
            device.privacyAccepted = true;
        }
    }

    private Account byToken(String token) {
        // Null and "" never match, even if an account's token set held "".
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (Account account : accounts.values()) {
            if (account.tokens.contains(token)) {
                return account;
            }
        }
        return null;
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        // A missing field or JSON null gives "" so callers can test isEmpty instead of null.
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Every account id, in data-file order. */
    public synchronized List<Integer> accountIds() {
        // A copy, so callers cannot change the map through it.
        return new ArrayList<>(accounts.keySet());
    }
}
