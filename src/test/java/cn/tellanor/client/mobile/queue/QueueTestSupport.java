package cn.tellanor.client.mobile.queue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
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
import java.util.Map;
import java.util.concurrent.Callable;

import app.AppConstants;
import app.data.AppState;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.startup.StartupInitializer;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the queue tests share: the app server stand-in, the game lobby stand-in of the client core
 * (its queue moves one place per tick of the main looper's clock), a signed-in account, and
 * waiting for answers that come from other threads.
 */
public final class QueueTestSupport {
    /** The lobby's queue: places in front of a new entry and the time of one step. */
    static final int QUEUE_LENGTH = 3;
    static final int QUEUE_TICK_MS = 2000;

    private QueueTestSupport() {
    }

    static StubServer startServer() throws Exception {
        // An error an Rx observer throws on the main thread fails the test at once (the app's crash
        // reporter would otherwise take it and end the test VM).
        Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                throw new AssertionError("uncaught on the main thread", error);
            }
        });
        dropStaleReceivers();
        System.setProperty("clientcore.queue.length", String.valueOf(QUEUE_LENGTH));
        System.setProperty("clientcore.queue.tick.ms", String.valueOf(QUEUE_TICK_MS));
        StubServer server = StubServer.start(0);
        AppConstants.channel = server.baseUrl();
        GlsConnect.ResetServer();
        GameCoreManager.getInstance().release();
        StartGameUtils.sentEvents.clear();
        return server;
    }

    /**
     * LocalBroadcastManager is one instance for the whole test VM, and Robolectric does not reset it:
     * each earlier test's application left its status receiver there (StartupInitializer), and each of
     * them would handle every lobby broadcast of this test. Only this application's one stays.
     */
    @SuppressWarnings("unchecked")
    public static void dropStaleReceivers() throws Exception {
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app());
        Field field = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        field.setAccessible(true);
        for (BroadcastReceiver receiver : new ArrayList<>(((Map<BroadcastReceiver, ?>) field.get(broadcasts)).keySet())) {
            broadcasts.unregisterReceiver(receiver);
        }
        StartupInitializer.init(app());
    }

    static void stopServer() {
        // The screens a test opened end here, with their timers and polls (ConnectGsActivity's
        // countdown thread, the queue page's intervals), so nothing of them reaches the next test.
        for (ActivityController<?> screen : opened) {
            try {
                if (!screen.get().isDestroyed()) {
                    screen.destroy();
                }
            } catch (Throwable ignored) {
                // a screen that fails to close does not hide the test's own result
            }
        }
        opened.clear();
        StartGameUtils.getInstances().Stop(false);
        GameCoreManager.getInstance().release();
        GlsConnect.ResetServer();
        StubServer.stopRunning();
        // back to the lobby's own queue length and pace for the next test class
        System.clearProperty("clientcore.queue.length");
        System.clearProperty("clientcore.queue.tick.ms");
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /** Stores the account as the login answer leaves it (user_info with its token). */
    static UserInfoBean signIn(StubServer server, int accountId) {
        AccountModule accounts = server.module(AccountModule.class);
        String token = "token-" + accountId;
        accounts.account(accountId).tokens.add(token);
        UserInfoBean user = new Gson().fromJson(accounts.userInfo(accounts.account(accountId), "device-" + accountId, token), UserInfoBean.class);
        AppState.getInstance(app()).setUserInfo(user);
        // the device's server config, which the start stores before any screen (h5 domain)
        AppState.getInstance(app()).setUserInfo(new Gson().fromJson("{\"client_h5_domain\":\""
                + server.baseUrl().replaceAll("/+$", "") + "\"}", DeviceInfoUserInfoBean.class));
        GameCoreManager.getInstance().init(app());
        idle();
        return user;
    }

    /** What a playable game's start hands to the queue: the game and the region picked for it. */
    static GameDetailCommonBean queueRequest(int gameId, int regionId) {
        GameDetailCommonBean bean = new GameDetailCommonBean();
        bean.setGameId(gameId);
        bean.setGameMode(Common.Game_Mode.Single_Player_No_Save);
        bean.setGamePayment(Common.Game_Payment.Trial);
        bean.setRegionIds(new int[]{regionId});
        return bean;
    }

    /** The running games of the account, as the lobby answers them now. */
    public static GlsNotify.GlsRunningGames runningGames() {
        final GlsNotify.GlsRunningGames[] answer = new GlsNotify.GlsRunningGames[1];
        GameCoreManager.getInstance().queryRunningGames(new GameCoreManager.RunningGamesListener() {
            @Override
            public boolean onRunningGames(GlsNotify.GlsRunningGames games) {
                answer[0] = games;
                return true;
            }
        });
        idle();
        assertNotNull("running games answer", answer[0]);
        return answer[0];
    }

    /** The region the account queues in now (0 when it does not queue). */
    static int queuedRegion() {
        GlsNotify.GlsUserQueueInfo queue = runningGames().s_UserQueueInfo;
        return queue.s_QueueInfos.length == 0 ? 0 : queue.s_QueueInfos[0].s_RegionID;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock (the lobby's queue, the app's timers) run on. */
    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Longest wall time one wait may take. */
    static final long WAIT_LIMIT_MS = 20000;

    /** Runs the main looper until the condition holds (answers come from the server's threads). */
    static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_LIMIT_MS;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Like waitFor, while the main looper's clock runs on (the lobby's queue moves meanwhile), for at
     * most a minute of that clock.
     */
    static void runUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + WAIT_LIMIT_MS;
        for (int step = 0; ; step++) {
            advance(200);
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end || step >= 300) {
                GlsNotify.GlsRunningGames games = runningGames();
                throw new AssertionError("timed out waiting for " + what + " (" + step + " steps of the clock; lobby status "
                        + games.s_Status + ", queue places " + games.s_UserQueueInfo.s_QueueInfos.length
                        + ", logged in " + GameCoreManager.getInstance().isReady() + ")");
            }
            Thread.sleep(10);
        }
    }

    /** The next activity the app started, if it is of this type (null otherwise or when none). */
    static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(type.getName())) {
            return null;
        }
        return intent;
    }

    /** Waits until the app starts an activity of this type, and returns its intent. */
    static Intent awaitStarted(final Class<? extends Activity> type, boolean clockRuns) throws Exception {
        final Intent[] found = new Intent[1];
        Callable<Boolean> started = new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent intent;
                while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                    if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                        found[0] = intent;
                        return true;
                    }
                }
                return false;
            }
        };
        if (clockRuns) {
            runUntil(type.getSimpleName() + " to start", started);
        } else {
            waitFor(type.getSimpleName() + " to start", started);
        }
        return found[0];
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        opened.add(screen);
        return screen.setup();
    }

    /** The first view under root that shows exactly this text. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the button of the dialog shown last. */
    static void clickDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView button = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no dialog button " + text, button);
        button.performClick();
        idle();
    }
}
