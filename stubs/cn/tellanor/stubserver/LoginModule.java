/*
 * Part of the stand-in for the app's own HTTP API server (see StubServer): sign-in and account
 * security over AccountModule's accounts, from stubs/server-data/login.json. It sends (keeps) the SMS
 * / mail verification codes, and answers the password, code, one-key, QQ and WeChat logins, the
 * choice between an account and the device's visitor (trial) account, registration, binding a phone
 * or email, password reset and change, the security question, the identity check and logout.
 * The codes it sent, and the QQ / WeChat / carrier identities a test signs in with, are set and
 * read through its public methods.
 */
package cn.tellanor.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class LoginModule implements StubServer.Module {

    public static final int RET_BAD_INPUT = -1;
    public static final int RET_NO_ACCOUNT = -106;
    public static final int RET_WRONG_PASSWORD = -107;
    public static final int RET_WRONG_CODE = -108;
    public static final int RET_REGISTERED = -110;
    public static final int RET_BOUND_ELSEWHERE = -111;
    /** A third-party identity that no account uses yet: the app registers one. */
    public static final int RET_NOT_REGISTERED = -120;
    /** The device's visitor account and another account both fit: the app asks which to keep. */
    public static final int RET_CHOOSE_ACCOUNT = -404;

    private AccountModule accounts;
    private final Random random = new Random();
    private int codeSeconds;
    /** The last code sent to each phone / email. */
    private final Map<String, String> codes = new HashMap<>();
    /** Passwords set through this module (MD5 hex, as the app sends them), by account id. */
    private final Map<Integer, String> passwords = new HashMap<>();
    private final Map<Integer, String> answers = new HashMap<>();
    private final Map<Integer, Long> verifiedAt = new HashMap<>();
    /** QQ / WeChat union id -> account id. */
    private final Map<String, Integer> qqAccounts = new HashMap<>();
    private final Map<String, Integer> wechatAccounts = new HashMap<>();
    /** Identities the platforms issued: QQ access token -> union id, WeChat code -> union id,
     * carrier one-key token -> phone number. */
    private final Map<String, String> qqTokens = new HashMap<>();
    private final Map<String, String> wechatCodes = new HashMap<>();
    private final Map<String, String> oneKeyTokens = new HashMap<>();

    @Override
    public void register(StubServer server) {
        accounts = server.module(AccountModule.class);
        JsonObject data = server.data("login").getAsJsonObject();
        codeSeconds = data.get("code_seconds").getAsInt();
        for (JsonElement e : data.getAsJsonArray("qq")) {
            qqAccounts.put(e.getAsJsonObject().get("unionid").getAsString(), e.getAsJsonObject().get("account_id").getAsInt());
        }
        for (JsonElement e : data.getAsJsonArray("wechat")) {
            wechatAccounts.put(e.getAsJsonObject().get("unionid").getAsString(), e.getAsJsonObject().get("account_id").getAsInt());
        }
        server.on("User", "get_verify_code", this::verifyCode);
        server.on("User", "register", this::register);
        server.on("User", "bind", this::bind);
        server.on("User", "reset_password", this::resetPassword);
        server.on("User", "change_password", this::changePassword);
        server.on("User", "set_safe_question", this::setQuestion);
        server.on("User", "check_is_verify", this::checkIsVerify);
        server.on("User", "verify_code", this::checkCode);
        server.on("User", "logout", this::logout);
        server.on("QQ", "app_login", this::qqLogin);
        server.on("WechatInfo", "wechat_app_login", this::wechatLogin);
    }

    // ---------------- for tests ----------------

    /** The last code sent to the phone / email, or null. */
    public String codeSentTo(String contact) {
        synchronized (accounts) {
            return codes.get(contact);
        }
    }

    /** QQ signed the user with this union id in and gave the app this access token. */
    public void qqAuthorized(String accessToken, String unionId) {
        synchronized (accounts) {
            qqTokens.put(accessToken, unionId);
        }
    }

    /** WeChat signed the user with this union id in and gave the app this (one-time) code. */
    public void wechatAuthorized(String code, String unionId) {
        synchronized (accounts) {
            wechatCodes.put(code, unionId);
        }
    }

    /** The carrier identified this phone number and gave the app this one-key token. */
    public void oneKeyAuthorized(String token, String phone) {
        synchronized (accounts) {
            oneKeyTokens.put(token, phone);
        }
    }

    /** True when the password (as typed) is the account's password. */
    public boolean passwordIs(int accountId, String password) {
        synchronized (accounts) {
            return md5(password).equals(passwordOf(accounts.account(accountId)));
        }
    }

    // ---------------- User/login with an account name (AccountModule hands it here) ----------------

    /**
     * username + password, username + verify_code (type 2, registers an unknown number), or
     * flash_login with the carrier's token; select_account picks between the found account and the
     * device's visitor account.
     */
    Object login(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            try {
                return loginAs(request);
            } catch (Choice choice) {
                return choice.body();
            }
        }
    }

    private Object loginAs(ApiRequest request) throws StubServer.ApiError, Choice {
        String username = request.str("username");
        if ("1".equals(request.str("flash_login"))) {
            username = oneKeyPhone(request.str("flashdata"));
        } else if (!request.str("password").isEmpty()) {
            AccountModule.Account account = accounts.byContact(username);
            if (account == null && username.matches("\\d+")) {
                account = accounts.account(Integer.parseInt(username));
            }
            if (account == null) {
                throw new StubServer.ApiError(RET_NO_ACCOUNT, "This account does not exist.");
            }
            if (!request.str("password").equalsIgnoreCase(passwordOf(account))) {
                throw new StubServer.ApiError(RET_WRONG_PASSWORD, "Wrong password.");
            }
            return accounts.logIn(account, request);
        } else {
            peekCode(username, request.str("verify_code"));
        }
        AccountModule.Account target = accounts.byContact(username);
        AccountModule.Account visitor = visitorOf(request);
        AccountModule.Account kept;
        if (target == null) {
            kept = visitor != null ? visitor : accounts.addAccount(newProfile());
            setContact(kept, username);
        } else {
            // -404 keeps the code: the choice that follows (User/bind select=bind) sends it again.
            kept = choose(request, target, visitor, username);
        }
        codes.remove(username);
        return accounts.logIn(kept, request);
    }

    // ---------------- handlers ----------------

    private Object verifyCode(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            String username = request.str("username");
            if (!isPhone(username) && !isMail(username)) {
                throw new StubServer.ApiError(RET_BAD_INPUT, "Please enter a valid phone number or email.");
            }
            int type = request.integer("type", 0);
            AccountModule.Account owner = accounts.byContact(username);
            if (type == 1 && owner != null) {
                throw new StubServer.ApiError(RET_REGISTERED, "This number is already registered.");
            }
            if (type == 4 && owner != null && owner != accounts.tokenAccount(request)) {
                throw new StubServer.ApiError(RET_BOUND_ELSEWHERE, "This number is already bound to an account.");
            }
            if (type == 3 && owner == null) {
                throw new StubServer.ApiError(RET_NO_ACCOUNT, "No account uses this number.");
            }
            if (type == 5 && owner != accounts.account(request)) {
                throw new StubServer.ApiError(RET_BAD_INPUT, "This is not the number of your account.");
            }
            codes.put(username, String.format("%04d", random.nextInt(10000)));
            JsonObject user = new JsonObject();
            user.addProperty("remain_time", codeSeconds);
            JsonObject body = new JsonObject();
            body.add("user_info", user);
            return body;
        }
    }

    /** A new account (type 1, linked to a pending QQ / WeChat union id), or the visitor's (type 4). */
    private Object register(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            String username = request.str("username");
            useCode(username, request.str("verify_code"));
            if (accounts.byContact(username) != null) {
                throw new StubServer.ApiError(RET_REGISTERED, "This number is already registered.");
            }
            AccountModule.Account account = accounts.tokenAccount(request);
            if (request.integer("type", 1) != 4 || account == null || account.hasBoundContact()) {
                account = accounts.addAccount(newProfile());
            }
            setContact(account, username);
            passwords.put(account.id, request.str("password").toLowerCase());
            account.profile.addProperty("is_set_password", 1);
            String unionId = request.str("unionid");
            if (pendingUnion.containsKey(unionId)) {
                ("qq".equals(pendingUnion.remove(unionId)) ? qqAccounts : wechatAccounts).put(unionId, account.id);
                account.profile.addProperty("wechat_unionid", unionId);
            }
            return accounts.logIn(account, request);
        }
    }

    /**
     * select=bind: the choice after a code login answered -404 (keep the number's account or the
     * device's visitor account). Otherwise binds the phone / email to the logged-in account (type 9:
     * in place of the bound one); a number of another account answers -404 for a visitor account.
     */
    private Object bind(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            try {
                return bindAs(request);
            } catch (Choice choice) {
                return choice.body();
            }
        }
    }

    private Object bindAs(ApiRequest request) throws StubServer.ApiError, Choice {
        String username = request.str("username");
        if ("bind".equals(request.str("select"))) {
            peekCode(username, request.str("verify_code"));
            AccountModule.Account target = accounts.byContact(username);
            if (target == null) {
                throw new StubServer.ApiError(RET_NO_ACCOUNT, "No account uses this number.");
            }
            AccountModule.Account kept = choose(request, target, visitorOf(request), username);
            codes.remove(username);
            return accounts.logIn(kept, request);
        }
        AccountModule.Account account = accounts.account(request);
        AccountModule.Account owner = accounts.byContact(username);
        if (owner != null && owner != account) {
            if (!account.hasBoundContact()) {
                peekCode(username, request.str("verify_code"));
                throw choice(owner, account);
            }
            throw new StubServer.ApiError(RET_BOUND_ELSEWHERE, "This number is bound to another account.");
        }
        useCode(username, request.str("verify_code"));
        setContact(account, username);
        JsonObject body = new JsonObject();
        body.add("user_info", accounts.userInfo(account, request.str("deviceid"), request.str("logintoken")));
        return body;
    }

    private Object resetPassword(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            String username = request.str("username");
            AccountModule.Account account = accounts.byContact(username);
            if (account == null) {
                throw new StubServer.ApiError(RET_NO_ACCOUNT, "No account uses this number.");
            }
            useCode(username, request.str("verify_code"));
            passwords.put(account.id, request.str("password").toLowerCase());
            account.profile.addProperty("is_set_password", 1);
            accounts.revokeTokens(account.id);
            return new JsonObject();
        }
    }

    private Object changePassword(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            AccountModule.Account account = accounts.account(request);
            String old = passwordOf(account);
            if (!old.isEmpty() && !old.equalsIgnoreCase(request.str("old_password"))) {
                throw new StubServer.ApiError(RET_WRONG_PASSWORD, "Wrong password.");
            }
            if (request.str("password").isEmpty()) {
                throw new StubServer.ApiError(RET_BAD_INPUT, "Please enter the new password.");
            }
            passwords.put(account.id, request.str("password").toLowerCase());
            account.profile.addProperty("is_set_password", 1);
            return new JsonObject();
        }
    }

    private Object setQuestion(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            AccountModule.Account account = accounts.account(request);
            if (request.str("question").isEmpty() || request.str("answer").isEmpty()) {
                throw new StubServer.ApiError(RET_BAD_INPUT, "Please enter the question and the answer.");
            }
            account.profile.addProperty("safe_question", request.str("question"));
            answers.put(account.id, request.str("answer"));
            return new JsonObject();
        }
    }

    /** ret 0: the account must prove it is the owner first (it has a phone, email or question). */
    private Object checkIsVerify(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            AccountModule.Account account = accounts.account(request);
            boolean hasWay = account.hasBoundContact() || !AccountModule.str(account.profile, "safe_question").isEmpty();
            Long at = verifiedAt.get(account.id);
            if (hasWay && (at == null || System.currentTimeMillis() - at > 10 * 60 * 1000L)) {
                return new JsonObject();
            }
            throw new StubServer.ApiError(1, "Verified.");
        }
    }

    private Object checkCode(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            AccountModule.Account account = accounts.account(request);
            String username = request.str("username");
            if (accounts.byContact(username) != account) {
                throw new StubServer.ApiError(RET_BAD_INPUT, "This is not the number of your account.");
            }
            useCode(username, request.str("verify_code"));
            verifiedAt.put(account.id, System.currentTimeMillis());
            return new JsonObject();
        }
    }

    /** The app clears its login before it asks, so the request may carry no token any more. */
    private Object logout(ApiRequest request) {
        synchronized (accounts) {
            AccountModule.Account account = accounts.tokenAccount(request);
            if (account != null) {
                account.tokens.remove(request.str("logintoken"));
            }
            // The device no longer logs in by itself: the next start asks who logs in.
            AccountModule.Device device = accounts.device(request.str("deviceid"));
            if (device != null) {
                device.accountId = 0;
            }
            return new JsonObject();
        }
    }

    private Object qqLogin(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            String unionId = qqTokens.get(request.str("access_token"));
            if (unionId == null || !unionId.equals(request.str("unionid"))) {
                throw new StubServer.ApiError(RET_BAD_INPUT, "QQ sign-in failed.");
            }
            try {
                return thirdPartyLogin(request, unionId, qqAccounts, "qq");
            } catch (Choice choice) {
                return choice.body();
            }
        }
    }

    private Object wechatLogin(ApiRequest request) throws StubServer.ApiError {
        synchronized (accounts) {
            String unionId = wechatCodes.get(request.str("code"));
            if (unionId == null) {
                throw new StubServer.ApiError(RET_BAD_INPUT, "WeChat sign-in failed.");
            }
            try {
                return thirdPartyLogin(request, unionId, wechatAccounts, "wechat");
            } catch (Choice choice) {
                return choice.body();
            }
        }
    }

    // ---------------- helpers ----------------

    /** Union ids answered -120, waiting for their registration (User/register unionid). */
    private final Map<String, String> pendingUnion = new HashMap<>();

    private Object thirdPartyLogin(ApiRequest request, String unionId, Map<String, Integer> links, String platform)
            throws StubServer.ApiError, Choice {
        Integer id = links.get(unionId);
        AccountModule.Account target = id == null ? null : accounts.account(id);
        if (target == null) {
            pendingUnion.put(unionId, platform);
            JsonObject body = new JsonObject();
            body.addProperty("ret", RET_NOT_REGISTERED);
            body.addProperty("msg", "This account is not registered yet.");
            body.addProperty("unionid", unionId);
            return body;
        }
        AccountModule.Account kept = choose(request, target, visitorOf(request), null);
        links.put(unionId, kept.id);
        if ("wechat".equals(platform)) {
            // The code is used up by a login (not by -404 / -120, after which the app sends it again).
            wechatCodes.values().remove(unionId);
        }
        JsonObject body = accounts.logIn(kept, request);
        if ("wechat".equals(platform)) {
            body.getAsJsonObject("user_info").addProperty("wechat_unionid", unionId);
        }
        return body;
    }

    /**
     * The account a login goes on with: the found one, unless the device has a visitor account of
     * its own: then select_account decides (-404 with both accounts when it is missing). Keeping the
     * visitor moves the phone (contact) over to it.
     */
    private AccountModule.Account choose(ApiRequest request, AccountModule.Account target,
                                         AccountModule.Account visitor, String contact) throws StubServer.ApiError, Choice {
        if (visitor == null || visitor == target) {
            return target;
        }
        String select = request.str("select_account");
        if (select.isEmpty()) {
            throw choice(target, visitor);
        }
        if (select.equals(String.valueOf(visitor.id))) {
            if (contact != null) {
                target.profile.addProperty(isMail(contact) ? "bind_email" : "bind_phone", "");
                setContact(visitor, contact);
            }
            return visitor;
        }
        if (select.equals(String.valueOf(target.id))) {
            return target;
        }
        throw new StubServer.ApiError(RET_BAD_INPUT, "Please choose one of the two accounts.");
    }

    private Choice choice(AccountModule.Account current, AccountModule.Account visitor) {
        JsonObject data = new JsonObject();
        data.add("cur_account", summary(current));
        data.add("visitor_account", summary(visitor));
        return new Choice(data);
    }

    /** The -404 answer carrying the two accounts to choose from (UserLoginBean.data). */
    static final class Choice extends Exception {
        final JsonObject data;

        Choice(JsonObject data) {
            super("Choose the account to keep.");
            this.data = data;
        }

        JsonObject body() {
            JsonObject body = new JsonObject();
            body.addProperty("ret", RET_CHOOSE_ACCOUNT);
            body.addProperty("msg", getMessage());
            body.add("data", data);
            return body;
        }
    }

    private static JsonObject summary(AccountModule.Account account) {
        JsonObject a = new JsonObject();
        a.addProperty("account_id", String.valueOf(account.id));
        a.addProperty("nickname", AccountModule.str(account.profile, "nickname"));
        a.addProperty("avatar", AccountModule.str(account.profile, "avatar"));
        a.addProperty("gold", AccountModule.str(account.profile, "gold"));
        a.addProperty("gift_coin_num", AccountModule.str(account.profile, "gift_coin_num"));
        a.addProperty("last_played_game", AccountModule.str(account.profile, "last_played_game"));
        return a;
    }

    /** The device's own visitor account (no phone / email bound), when this request is from it. */
    private AccountModule.Account visitorOf(ApiRequest request) {
        AccountModule.Account account = accounts.tokenAccount(request);
        if (account == null) {
            account = accounts.deviceAccount(request);
        }
        return account != null && !account.hasBoundContact() ? account : null;
    }

    private void peekCode(String contact, String code) throws StubServer.ApiError {
        String sent = codes.get(contact);
        if (sent == null || !sent.equals(code)) {
            throw new StubServer.ApiError(RET_WRONG_CODE, "Wrong verification code.");
        }
    }

    /** Checks the code sent to contact; a right one is used up. */
    private void useCode(String contact, String code) throws StubServer.ApiError {
        peekCode(contact, code);
        codes.remove(contact);
    }

    private String oneKeyPhone(String flashData) throws StubServer.ApiError {
        try {
            JsonObject json = JsonParser.parseString(new String(Base64.getDecoder().decode(flashData), StandardCharsets.UTF_8)).getAsJsonObject();
            String phone = oneKeyTokens.get(AccountModule.str(json, "token"));
            if (phone != null) {
                return phone;
            }
        } catch (RuntimeException ignored) {
        }
        throw new StubServer.ApiError(RET_BAD_INPUT, "One-key login failed.");
    }

    private void setContact(AccountModule.Account account, String contact) {
        account.profile.addProperty(isMail(contact) ? "bind_email" : "bind_phone", contact);
    }

    private String passwordOf(AccountModule.Account account) {
        String set = passwords.get(account.id);
        if (set != null) {
            return set;
        }
        return account.password == null || account.password.isEmpty() ? "" : md5(account.password);
    }

    private JsonObject newProfile() {
        JsonObject profile = new JsonObject();
        profile.addProperty("nickname", "Player");
        profile.addProperty("avatar", "");
        profile.addProperty("bind_phone", "");
        profile.addProperty("bind_email", "");
        profile.addProperty("gold", 0);
        profile.addProperty("coin", 0);
        profile.addProperty("level", 1);
        profile.addProperty("hide_type", 0);
        profile.addProperty("is_set_password", 0);
        return profile;
    }

    static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    static boolean isMail(String s) {
        return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
