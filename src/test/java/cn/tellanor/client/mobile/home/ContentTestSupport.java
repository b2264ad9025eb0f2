/*
 * Helpers the content tests share for a Robolectric run against the stub server. startServer
 * starts the server, points the app's API settings at it and clears AppState's held instance;
 * signIn then stores a user for ACCOUNT that the server also accepts. Answers arrive on other
 * threads, so waitFor repeatedly idles the main looper until a condition holds, and awaitStarted
 * uses it to catch the intent of a started activity, which open turns into a running activity. The
 * rest walk view and fragment trees depth first to find texts, views, fragments and click targets,
 * or read the recorded requests.
 */
package cn.tellanor.client.mobile.home;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.AppConstants;
import app.data.AppState;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.StubServer;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the content tests share: the app server stand-in on a free port, a signed-in account
 * (10001), waiting for answers that come on other threads, following started activities and
 * reading the texts on screen.
 */
public final class ContentTestSupport {
    /**
     * Used as the account id on the server and inside the token and device strings that signIn
     * builds.
     */
    public static final int ACCOUNT = 10001;

    private ContentTestSupport() {
    }

    public static StubServer startServer() throws Exception {
        // Port 0 lets the server take any free port; everything after this reads the address from
        // baseUrl().
        StubServer server = StubServer.start(0);
        AppConstants.channel = server.baseUrl();
        // Trailing slashes are trimmed, so a base ending in "//" yields the same host as one
        // ending in no slash.
        AppConstants.apiHost = AppConstants.channel.replaceAll("/+$", "");
        // Clears AppState's static instance field by reflection, so the object an earlier test
        // filled is no longer held there.
        Field instance = AppState.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        idle();
        // Drops intents left from earlier tests, so awaitStarted only sees activities started from
        // now on.
        drainStarted();
        return server;
    }

    public static void stopServer() {
        StubServer.stopRunning();
    }

    /** Signs the account in as a login leaves it. */
    public static UserInfoBean signIn(StubServer server) {
        AccountModule accounts = server.module(AccountModule.class);
        String token = "token-" + ACCOUNT;
        // The token is registered on the server before the app holds it, so requests carrying it
        // are answered as this account.
        accounts.account(ACCOUNT).tokens.add(token);
        // The user bean is parsed from the same JSON the server's userInfo builds, giving the
        // shape a real login leaves.
        UserInfoBean user = new Gson().fromJson(accounts.userInfo(accounts.account(ACCOUNT), "device-" + ACCOUNT, token), UserInfoBean.class);
        AppState.getInstance(app()).setUserInfo(user);
        // A second bean, set through another setUserInfo overload, gives client_h5_domain as the
        // server's base without trailing slashes.
        cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean device = new Gson().fromJson(
                "{\"client_h5_domain\":\"" + server.baseUrl().replaceAll("/+$", "") + "\"}",
                cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean.class);
        AppState.getInstance(app()).setUserInfo(device);
        idle();
        return user;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        // Runs only tasks already posted to the main looper; work on other threads is not waited
        // for, which is what waitFor adds.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come from other threads). */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // Timeout of 20 seconds; the condition is checked once more after every idle, so it may
        // pass just before the deadline.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // The short sleep gives other threads time to post their answers before the next idle.
            Thread.sleep(20);
        }
    }

    /** Waits until the app starts an activity of this type, and returns its intent. */
    public static Intent awaitStarted(final Class<? extends Activity> type) throws Exception {
        // One-slot array because the lambda cannot assign a local variable.
        final Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent intent;
            // getNextStartedActivity removes each intent it returns, so non-matching ones read
            // here are dropped for good.
            while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
                // Intents without a component are skipped; matching is by the full class name.
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static void drainStarted() {
        // Each call removes one intent, so the loop ends with nothing left to read.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop
        }
    }

    public static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when this returns.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The requests the server answered with this m/a (any case). */
    public static List<ApiRequest> requests(StubServer server, String m, String a) {
        // Kept in the order the server recorded them, so index 0 is the earliest.
        List<ApiRequest> found = new ArrayList<>();
        for (ApiRequest request : server.requests()) {
            if (m.equalsIgnoreCase(request.m()) && a.equalsIgnoreCase(request.a())) {
                found.add(request);
            }
        }
        return found;
    }

    /** The first shown view under root with exactly this text (null when none). */
    public static TextView findText(View root, String text) {
        // isShown() also requires every ancestor to be visible, so text in a hidden section is
        // never found; contentEquals compares the characters only.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Depth first in child order, so the first match in that order wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this class under root (null when none). */
    public static <V extends View> V find(View root, Class<V> type) {
        // Unlike findText, visibility is not checked here.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out every list under root in a big window, so its rows are bound. */
    public static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measured exactly at 1080 by 4000 so lists get room to bind many rows, then laid out at
        // the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        idle();
    }

    public static int rowCount(RecyclerView list) {
        // A list with no adapter yet counts as 0 rows instead of failing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Clicks the view, or the nearest parent that takes clicks (a row's text is inside the row). */
    public static void clickUp(View view) {
        View v = view;
        // Stops when the parent is not a View, which is the top of the view tree, leaving v null.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing takes the click of " + view);
        }
        v.performClick();
        idle();
    }

    /** The fragment of this type under the activity (searching child fragment managers too). */
    public static <F extends android.support.v4.app.Fragment> F fragment(android.support.v4.app.FragmentActivity activity, Class<F> type) {
        return fragment(activity.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Checks each fragment before its children, and descends only into added fragments.
     */
    private static <F extends android.support.v4.app.Fragment> F fragment(List<android.support.v4.app.Fragment> fragments, Class<F> type) {
        for (android.support.v4.app.Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                F found = fragment(f.getChildFragmentManager().getFragments(), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the first view inside root (root included) that takes clicks. */
    public static void clickInside(View root) {
        // Search goes root first, then children depth first, so an outer clickable view wins over
        // one it contains.
        View target = clickable(root);
        if (target == null) {
            throw new AssertionError("nothing inside takes clicks: " + root);
        }
        target.performClick();
        idle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
