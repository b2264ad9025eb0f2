package cn.tellanor.client.mobile.game;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tellanor.clientcore.Common;
import com.tellanor.clientcore.GlsConnect;
import com.tellanor.clientcore.GlsNotify;
import com.tellanor.clientcore.util.StartGameUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.AppConstants;
import app.data.AppState;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.models.common.bean.home.GameBean;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.DetailModule;
import cn.tellanor.stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the game tests share: the server stand-in, a signed-in account, a game server from the
 * client-core stand-in's queue (as the queue screens get one), the game screen opened the way the
 * queue opens it, and waiting for the main looper and the pad's worker threads.
 */
final class GameTestSupport {

    static final int ACCOUNT = 10001;
    static final int GAME_ID = 101;

    private GameTestSupport() {
    }

    /** An exception the app let escape on some thread (the crash reporter would end the test JVM). */
    private static volatile Throwable escaped;

    static StubServer startServer() throws Exception {
        escaped = null;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                if (escaped == null) {
                    escaped = e;
                }
            }
        });
        System.setProperty("clientcore.queue.length", "0");
        System.setProperty("clientcore.queue.tick.ms", "10");
        StubServer server = StubServer.start(0);
        AppConstants.channel = server.baseUrl();
        Field instance = AppState.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        GlsConnect.ResetServer();
        GameCoreManager.getInstance().release();
        StartGameUtils.sentEvents.clear();
        // The local broadcast hub is a static singleton bound to the application of the test that
        // first used it (receivers get that context); every test gets its own.
        Field hub = LocalBroadcastManager.class.getDeclaredField("mInstance");
        hub.setAccessible(true);
        hub.set(null, null);
        // bound to this test's application before a singleton of an earlier test makes it
        LocalBroadcastManager.getInstance(app());
        idle();
        return server;
    }

    /** Game screens a test opened; closed after it like the system would. */
    private static final List<ActivityController<GameActivity>> opened = new ArrayList<>();

    static void stopServer() {
        for (ActivityController<GameActivity> controller : opened) {
            try {
                if (!controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            } catch (RuntimeException ignored) {
                // a test may have left the screen half closed
            }
        }
        opened.clear();
        GameCoreManager.getInstance().release();
        GlsConnect.ResetServer();
        StubServer.stopRunning();
        // back to the lobby's own queue length and pace for the next test class
        System.clearProperty("clientcore.queue.length");
        System.clearProperty("clientcore.queue.tick.ms");
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores the account as a login answer leaves it. */
    static UserInfoBean signIn(StubServer server) {
        AccountModule accounts = server.module(AccountModule.class);
        String token = "token-" + ACCOUNT;
        accounts.account(ACCOUNT).tokens.add(token);
        UserInfoBean user = new Gson().fromJson(accounts.userInfo(accounts.account(ACCOUNT), "device-" + ACCOUNT, token), UserInfoBean.class);
        AppState.getInstance(app()).setUserInfo(user);
        // the start screen's device check leaves the server's client config
        AppState.getInstance(app()).setUserInfo(new Gson().fromJson("{\"id\":" + ACCOUNT + ",\"hide_type\":0,\"h264_whitelist\":[],\"h265_whitelist\":[],"
                + "\"client_h5_domain\":\"" + server.baseUrl().replaceAll("/+$", "") + "\"}", DeviceInfoUserInfoBean.class));
        return user;
    }

    /** A game as the game info answer gives it (json: extra GameBean fields). */
    static GameBean game(String json) {
        GameBean game = new Gson().fromJson(json, GameBean.class);
        game.setGame_id(GAME_ID);
        return game;
    }

    /** Queues for the game in region 1 and waits for the server the lobby assigns. */
    static GlsNotify.GlsConnectGSInfo queueForServer(int gameId) {
        return queueForServer(gameId, Common.Game_Payment.SubScription);
    }

    static GlsNotify.GlsConnectGSInfo queueForServer(int gameId, Common.Game_Payment payment) {
        return queueForServer(gameId, payment, Common.Game_Mode.Single_Player_No_Save, "", "");
    }

    /** Queues for a game of a mode; a multi-player game runs in a room of that name and password. */
    static GlsNotify.GlsConnectGSInfo queueForServer(int gameId, Common.Game_Payment payment, Common.Game_Mode mode,
                                                     String room, String password) {
        // Players queue from a screen of the app (the game's page); the queue's float window is
        // built on the screen that is up.
        Robolectric.buildActivity(Activity.class).setup();
        final List<GlsNotify.GlsConnectGSInfo> assigned = new ArrayList<>();
        GameCoreManager.getInstance().setConnectListener(new GameCoreManager.ConnectListener() {
            @Override
            public boolean onConnect(GlsNotify.GlsConnectGSInfo info) {
                assigned.add(info);
                return true;
            }
        });
        GameCoreManager.getInstance().enterQueue(new int[]{1}, gameId, 0, mode,
                payment, -1, -1, false, room, password, 0, "", 0, 0,
                new GameCoreManager.ResultCallback() {
                    @Override
                    public boolean onResult(Common.ResultMessage message) {
                        return true;
                    }
                });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !assigned.isEmpty();
            }
        });
        return assigned.get(0);
    }

    /** The game screen as the queue opens it (GameActivity.launch's intent). */
    static ActivityController<GameActivity> openGame(GlsNotify.GlsConnectGSInfo info, GameBean game) {
        Intent intent = new Intent(app(), GameActivity.class);
        intent.putExtra("gsinfo", info);
        intent.putExtra("gameinfo", game);
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        opened.add(controller);
        idle();
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        checkNothingEscaped();
    }

    static void checkNothingEscaped() {
        if (escaped != null) {
            throw new AssertionError("uncaught in the app", escaped);
        }
    }

    /** Runs the main looper (and lets worker threads run) until the condition holds, at most 20 s. */
    static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                checkNothingEscaped();
                Thread.sleep(5);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        idle();
    }

    /** Waits until the client-core stand-in recorded an event starting with prefix. */
    static String waitForEvent(final String prefix) {
        final String[] found = new String[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                synchronized (StartGameUtils.sentEvents) {
                    for (String event : StartGameUtils.sentEvents) {
                        if (event.startsWith(prefix)) {
                            found[0] = event;
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    static boolean sent(String prefix) {
        synchronized (StartGameUtils.sentEvents) {
            for (String event : StartGameUtils.sentEvents) {
                if (event.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A finger put down (and, with up, lifted) at the centre of a view: the event carries the
     * screen point as its raw place (the pad finds keys under the finger by it).
     */
    static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        event.offsetLocation(-at[0], -at[1]);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static Context context() {
        return app();
    }

    /** A pad layout with the given keys (name, x, y), each 0.1 x 0.15 of the screen. */
    static String padLayout(String name, String... keys) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i + 2 < keys.length; i += 3) {
            if (items.length() > 0) {
                items.append(',');
            }
            items.append("{\"name\":\"").append(keys[i]).append("\",\"x\":\"").append(keys[i + 1])
                    .append("\",\"y\":\"").append(keys[i + 2]).append("\",\"w\":\"0.1\",\"h\":\"0.15\",\"mscale\":\"1\",\"wbitHRat\":\"1\"}");
        }
        return "{\"name\":\"" + name + "\",\"official\":false,\"vgc\":{\"opacityPercent\":\"80\",\"offical\":true},\"items\":[" + items + "]}";
    }

    /**
     * The account's pad layouts of the game on the server (a JSON array of padLayout), the keyboard
     * layouts the game has stored on this device and the name of the one in use (as a previous
     * session left them).
     */
    static void storeLayouts(String padLayoutsJson, String keyboardLayoutsJson, String inUse) {
        JsonArray named = new JsonArray();
        for (JsonElement layout : JsonParser.parseString(padLayoutsJson).getAsJsonArray()) {
            JsonObject entry = new JsonObject();
            entry.add(layout.getAsJsonObject().get("name").getAsString(), layout);
            named.add(entry);
        }
        StubServer.running().module(DetailModule.class).setHandleSetting(ACCOUNT, GAME_ID, "{\"data\":" + named + "}");
        app().getSharedPreferences(AppConstants.CUSTOM_GAMEPAD_XML_NAME, Context.MODE_PRIVATE).edit()
                .putString("CUSTOM_KEYBOARD_CACHE_" + GAME_ID, keyboardLayoutsJson)
                .putString(String.format(AppConstants.CUSTOM_GAMEPAD_SELECT_KEY_FORMAT, GAME_ID), inUse)
                .commit();
    }

    /** The game screen, streaming (its first picture shown). */
    static GameActivity playing(StubServer server, String gameJson) {
        return playingController(gameJson, Common.Game_Payment.SubScription).get();
    }

    /** The game screen, streaming, with its controls built from the layouts it loaded. */
    static ActivityController<GameActivity> playingController(String gameJson, Common.Game_Payment payment) {
        return playingController(GAME_ID, gameJson, payment);
    }

    static ActivityController<GameActivity> playingController(int gameId, String gameJson, Common.Game_Payment payment) {
        GlsNotify.GlsConnectGSInfo info = queueForServer(gameId, payment);
        GameBean game = game(gameJson);
        game.setGame_id(gameId);
        final ActivityController<GameActivity> controller = openGame(info, game);
        waitForEvent("videoRender");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((android.view.ViewGroup) controller.get().findViewById(cn.tellanor.client.mobile.R.id.game_pad_layout)).getChildCount() > 0;
            }
        });
        StartGameUtils.sentEvents.clear();
        return controller;
    }

    /** The user stored as signed in is not (or is) an SVIP member. */
    static void svipLevel(int level) {
        UserInfoBean user = AppState.getInstance(app()).getUserInfo();
        user.setSvip_level(level);
        AppState.getInstance(app()).setUserInfo(user);
    }

    /** The view (a TextView, or an ImageTextView holding one) under root showing text. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found instanceof android.widget.TextView && group instanceof cn.tellanor.gamecontrol.view.widget.ImageTextView
                            ? group : found;
                }
            }
        }
        return null;
    }

    /** The on-screen pad of the game screen. */
    static cn.tellanor.gamecontrol.view.GamePadView pad(GameActivity activity) {
        return find(activity.findViewById(cn.tellanor.client.mobile.R.id.game_pad_layout), cn.tellanor.gamecontrol.view.GamePadView.class);
    }

    /** The first view of a type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
