/*
 * Static helpers for the game-detail tests, used as startServer, then signIn and optionally
 * loadRegions, then screens through open or host, with stopServer after. Unlike the game helpers,
 * they install no uncaught-exception handler, and waitFor throws checked exceptions. The
 * started-activity helpers all consume the application's queue of started intents, so each intent
 * is seen by only one call and intents of other types are dropped.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tellanor.clientcore.GlsConnect;
import com.tellanor.clientcore.util.StartGameUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import app.AppConstants;
import app.data.AppSettings;
import app.data.AppState;
import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.game.cache.GameDataLoader;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the detail-area tests share: the app server stand-in, the client core's lobby, a signed-in
 * account (10001, 120 gold), the region list, and waiting for answers from other threads.
 */
public final class DetailTestSupport {
    public static final int ACCOUNT = 10001;

    private DetailTestSupport() {
    }

    public static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0);
        // The channel is pointed at the server's base URL before any request is made.
        AppConstants.channel = server.baseUrl();
        GlsConnect.ResetServer();
        GameCoreManager.getInstance().release();
        // The caches and the region repository are emptied, so a region list, best region or last
        // region stored by an earlier test cannot leak into this one.
        GameDataLoader.clearCaches();
        RegionRepository.getInstance().save(new GameRegionListBean());
        RegionRepository.getInstance().setBestRegion(null);
        RegionRepository.getInstance().saveLastRegion(null);
        return server;
    }

    public static void stopServer() {
        // The StartGameUtils instance is stopped before the core is released and the lobby
        // connection is reset.
        StartGameUtils.getInstances().Stop(false);
        GameCoreManager.getInstance().release();
        GlsConnect.ResetServer();
        StubServer.stopRunning();
    }

    /** Signs the account in as a login leaves it, with no mobile-data prompt before a start. */
    public static UserInfoBean signIn(StubServer server) {
        AccountModule accounts = server.module(AccountModule.class);
        String token = "token-" + ACCOUNT;
        accounts.account(ACCOUNT).tokens.add(token);
        UserInfoBean user = new Gson().fromJson(accounts.userInfo(accounts.account(ACCOUNT), "device-" + ACCOUNT, token), UserInfoBean.class);
        AppState.getInstance(app()).setUserInfo(user);
        // the device check's answer: the web pages' domain is this server
        AppState.getInstance(app()).setUserInfo(new Gson().fromJson("{\"id\":" + ACCOUNT + ",\"hide_type\":0,\"client_h5_domain\":\""
                + server.baseUrl().replaceAll("/+$", "") + "\"}", DeviceInfoUserInfoBean.class));
        AppSettings.setBooleanSetting(app(), "MOBILE_NET_REFER_FLAG", true);
        // The core is initialised only after both users are stored; idle then runs what the init
        // posted.
        GameCoreManager.getInstance().init(app());
        idle();
        return user;
    }

    /** The server's region list, stored as the main screen stores it. */
    public static void loadRegions(StubServer server) {
        // The server's "main" data is parsed into the same bean the repository stores.
        GameRegionListBean list = new Gson().fromJson(server.data("main"), GameRegionListBean.class);
        RegionRepository.getInstance().save(list);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static Activity host() {
        // A plain resumed Activity, for code that needs an activity context rather than the
        // application.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come from other threads). */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // The looper is run before each check, so the condition is always tried at least once,
            // and 20 ms of real sleep between checks lets other threads answer.
            idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked after the condition, so a condition true at the last check
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** Waits until the app starts an activity of this type, and returns its intent. */
    public static Intent awaitStarted(final Class<? extends Activity> type) throws Exception {
        final Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to start", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent intent;
                // Intents of other types, and those without a component, are consumed and lost, so
                // a later call will not see them.
                while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                    if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                        found[0] = intent;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    /** The next activity the app started, if it is of this type (null otherwise or when none). */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent intent;
        // Stops at the first intent of the type; returns null once the queue runs empty.
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** The activities started since the last look, drained. */
    public static void drainStarted() {
        // getNextStartedActivity removes one intent per call, so the loop ends when none is left.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop
        }
    }

    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The first view under root that shows exactly this text. */
    public static TextView findText(View root, String text) {
        // Text must match in full; contentEquals also compares styled text. Unlike withText in the
        // game helpers, this search ignores visibility.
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

    /** Taps a button of the dialog shown last. */
    public static void clickDialogButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // The whole decor view of the dialog is searched, and idle after the click runs what the
        // click posted.
        TextView button = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no dialog button " + text, button);
        button.performClick();
        idle();
    }
}
