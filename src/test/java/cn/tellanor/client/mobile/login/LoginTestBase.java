/*
 * Shared base for the Robolectric sign-in tests. Before each test it starts a StubServer on a free
 * port, points AppConstants.channel at it and clears the AppState singleton so the stored user is
 * read again from preferences; after each test it tears down every activity it launched and stops
 * the server. Tests drive the app with follow and launch (which record controllers for teardown),
 * fragment, clickText and type, and check results with waitFor, which keeps idling the main looper
 * so the server's answers posted there get handled. Every wait polls every 20 ms and fails the
 * test after 20 seconds.
 */
package cn.tellanor.client.mobile.login;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.AppConstants;
import cn.tellanor.client.mobile.widget.VerificationCodeInput;
import app.data.AppState;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.LoginModule;
import cn.tellanor.stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app (TellanorApplication from the manifest) against a fresh server stand-in on a free port,
 * with the helpers the sign-in tests share: wait for the server's answers, follow the activities
 * the app starts, read the texts on screen.
 */
public abstract class LoginTestBase {
    /**
     * Started fresh for each test; logins() and accounts() reach its modules.
     */
    protected StubServer server;
    protected Application app;
    /**
     * Every controller that launch creates, kept so that stopServer and destroyIfFinishing can end
     * its activity.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets StubServer pick a free port, and its base URL replaces the app's channel
        // before any request is made.
        server = StubServer.start(0);
        AppConstants.channel = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
        // The app keeps the stored user in a process-wide object; each test starts from its prefs.
        Field instance = AppState.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so it is set on a null target; the next AppState.getInstance then
        // builds a new object.
        instance.set(null, null);
        // Idling runs whatever setup posted, and drainStarted then discards any activity intents
        // raised so far, so that follow only sees the ones the test causes.
        shadowOf(Looper.getMainLooper()).idle();
        drainStarted();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : controllers) {
            // Each teardown is tried on its own: a controller whose activity has already gone can
            // throw, and one failure must not stop the others or the server from stopping.
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        StubServer.stopRunning();
        // Clears the QQ account that signInToQq sets, so it does not carry over into the next
        // test.
        UMShareAPI.setPlatformAccount(SHARE_MEDIA.QQ, null);
    }

    protected LoginModule logins() {
        return server.module(LoginModule.class);
    }

    protected AccountModule accounts() {
        return server.module(AccountModule.class);
    }

    /** This install is the device the server knows by that id. */
    protected void deviceIs(String deviceId) {
        // Writes both the system's ANDROID_ID and the app's cached copy in the ProFile
        // preferences, because once the cached copy exists the app uses it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // The app keeps the id it read first (AppSettings.getUniqueDeviceId).
        app.getSharedPreferences("ProFile", android.content.Context.MODE_PRIVATE).edit()
                .putString("PREF_UNIQUE_ID", deviceId).commit();
    }

    /** Runs the main looper (and the server's answers arriving on it) until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 20 s of wall-clock time. Each round idles the looper first, so a
        // condition that is already true returns without sleeping.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop ends here once time runs out.
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrown as an AssertionError so the test fails instead of swallowing the
                // interrupt.
                throw new AssertionError(e);
            }
        }
    }

    protected void idleFor(long ms) {
        // Advances the looper's clock and runs tasks posted with delays up to that long, which
        // idle() alone leaves waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the activity of the intent the app started last (waiting for it) and returns it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to be started", () -> {
            Intent next;
            // Each poll drains every queued start intent and keeps the last one of the wanted
            // class. Intents for other classes are dropped, so a later follow cannot see them.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return launch(type, found[0]);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume; the controller is recorded
        // for teardown.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The classes of the activities started since the last look. */
    protected List<String> drainStarted() {
        List<String> started = new ArrayList<>();
        Intent next;
        // Consumes the queue, so each started intent is returned only once; intents without a
        // component are skipped.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                started.add(next.getComponent().getClassName());
            }
        }
        return started;
    }

    /** Every text shown in the activity's window (views, snackbars). */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible is skipped together with everything under it, and empty texts
        // are not collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected void waitForText(Activity activity, String text) {
        // Matches one view's whole text exactly; a text that is only part of a view's text is not
        // found.
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> texts(activity).contains(text));
    }

    protected UserInfoBean storedUser() {
        return AppState.getInstance(app).getUserInfo();
    }

    protected boolean loggedInAs(int accountId) {
        UserInfoBean user = storedUser();
        // Logged in means the stored user has that id and a login token the server still lists for
        // the account; once the server drops the token, this is false.
        return user != null && user.getId() == accountId && user.getDevice_info() != null
                && accounts().account(accountId).tokens.contains(user.getDevice_info().getLogin_token());
    }

    /** The login screen the start opens when nobody is logged in (one-key unavailable: no SIM). */
    protected LoginActivity openLoginScreen() {
        // With one-key login unavailable, prepareLogin ends by starting LoginActivity, which is
        // then followed; waiting for NoSimLoginFragment makes sure the page is ready before the
        // activity is returned.
        new OneKeyLoginController(app).prepareLogin();
        LoginActivity login = follow(LoginActivity.class);
        fragment(login, NoSimLoginFragment.class);
        return login;
    }

    /** The fragment of that class the activity shows (by its tag, the class name), once its view is up. */
    protected <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName() + " on " + activity.getClass().getSimpleName(), () -> {
            // The fragment tree is searched again on each poll, matching by class, because
            // fragments are added as looper work runs; a match whose view is not up yet does not
            // count.
            found[0] = find(activity.getSupportFragmentManager().getFragments(), type);
            return found[0] != null && ((Fragment) found[0]).getView() != null;
        });
        return type.cast(found[0]);
    }

    private static Object find(List<Fragment> fragments, Class<?> type) {
        for (Fragment f : fragments) {
            // The fragment manager's list can hold null entries, and these are skipped.
            if (f == null) {
                continue;
            }
            if (type.isInstance(f)) {
                return f;
            }
            // Child fragments are searched depth-first, so a nested match is found before any
            // later sibling.
            Object inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Types a code into the digit boxes, as a user does. */
    protected static void type(VerificationCodeInput input, String code) {
        for (int i = 0; i < code.length(); i++) {
            // Each digit goes into its own box, with box i focused first as typing would do; for
            // "1234", boxes 0 to 3 get 1, 2, 3 and 4.
            input.requestEditFocus(i).setText(String.valueOf(code.charAt(i)));
        }
    }

    /** Waits until the app has started an activity of that class. */
    protected void assertStarted(Class<? extends Activity> type) {
        List<String> seen = new ArrayList<>();
        waitFor(type.getSimpleName() + " to be started", () -> {
            // drainStarted consumes the queue, so names seen on earlier polls are kept in seen;
            // without it, a start drained on an earlier poll would be lost.
            seen.addAll(drainStarted());
            return seen.contains(type.getName());
        });
    }

    /** Logs in from the login screen with the account's phone and password; returns the login screen. */
    protected LoginActivity logInWithPassword(String account, String password) {
        LoginActivity login = openLoginScreen();
        LoginFragment page = openPasswordLogin(login);
        page.getBinding().accountInput.getEdittext().setText(account);
        page.getBinding().passwordInput.getEdittext().setText(password);
        // Only clicks; callers wait for the outcome themselves with loggedInAs or waitForText.
        page.getBinding().loginButton.performClick();
        return login;
    }

    /** The login screen's "log in with a password" link. */
    protected LoginFragment openPasswordLogin(LoginActivity login) {
        // The link is found by its English text on screen, so this depends on the strings of the
        // test locale.
        clickText(fragment(login, NoSimLoginFragment.class).getView(), "Log in with a password");
        return fragment(login, LoginFragment.class);
    }

    /** Ends an activity that finished itself, as the system would, so the one below is in front again. */
    protected void destroyIfFinishing() {
        for (ActivityController<?> c : controllers) {
            // Only activities that are finishing and not yet destroyed are taken down; the idle
            // afterwards lets the activity beneath come back to the front.
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view with that text. */
    protected static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            // fail throws, so performClick is never reached with null.
            fail("no view shows \"" + text + "\"");
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the text exactly, whatever CharSequence type the view holds; the
        // first visible match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
