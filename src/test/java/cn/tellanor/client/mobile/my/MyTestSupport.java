/*
 * Base for the my-tab tests. Before each test it starts a StartDriver with its server, stores a
 * login for account(), launches the app and runs it until MainActivity is in front. It then
 * switches to the fifth tab and keeps its UserInfoFragment. Subclasses reach the server through
 * server(), my() and ann(), wait for the app with settle() and front(), and search the screen with
 * find, findText and clickText. Each test gets a fresh driver and server, which stop() ends
 * afterwards.
 */
package cn.tellanor.client.mobile.my;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import cn.tellanor.client.mobile.MainActivity;
import cn.tellanor.client.mobile.start.StartDriver;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.ApiRequest;
import cn.tellanor.stubserver.MyModule;
import cn.tellanor.stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The app from its start with account 10001 (Ann Lee) logged in, against the server stand-in, up to
 * the main screen's "my" tab; helpers to follow the screens the tab opens.
 */
public abstract class MyTestSupport {

    /**
     * ANN is the account the fixtures fill for these tests; MY_TAB is a zero-based tab index.
     */
    static final int ANN = 10001;
    static final int MY_TAB = 4;

    protected StartDriver driver;
    protected MainActivity main;
    protected UserInfoFragment tab;

    /** The account logged in at the start (a test class may start with another one). */
    protected int account() {
        return ANN;
    }

    @Before
    public void startWithAccount() throws IOException {
        driver = StartDriver.withServer();
        // account() is read here, before launch, so an overriding subclass decides which login the
        // app starts with.
        AccountModule.Account account = server().module(AccountModule.class).account(account());
        // An account without a token gets one built from its id and added to the server's own set,
        // so storeLogin always has a token the server holds.
        if (account.tokens.isEmpty()) {
            account.tokens.add("token-" + account.id);
        }
        // Stores whichever token the set yields first.
        driver.storeLogin(account, account.tokens.iterator().next());
        driver.launch();
        // The start runs until the main screen is in front (at most ~20 s of wall time).
        Activity front = driver.run(20000, 3000);
        long end = System.currentTimeMillis() + 20000;
        // Further one-second runs follow until MainActivity is in front or the deadline passes.
        while (!(front instanceof MainActivity) && System.currentTimeMillis() < end) {
            front = driver.run(1000, 1000);
        }
        // On a timeout the failure lists the screen in front, any dialog, and every m/a pair the
        // server got, to show where the start stopped.
        if (!(front instanceof MainActivity)) {
            List<String> asked = new ArrayList<>();
            for (ApiRequest r : server().requests()) {
                asked.add(r.m() + "/" + r.a());
            }
            fail("in front: " + front + ", dialog: " + StartDriver.shownDialog() + ", requests: " + asked);
        }
        main = (MainActivity) front;
        // The channel's tabs: Home, Categories, Games, Discover, Me.
        main.getBind().tabLayout.getTabView(MY_TAB).performClick();
        driver.run(5000, 1500);
        // find returns null when the fragment is missing, which the assertion turns into a clear
        // failure.
        tab = find(main, UserInfoFragment.class);
        assertNotNull("the my tab", tab);
    }

    @After
    public void stop() {
        driver.stop();
    }

    protected StubServer server() {
        return driver.server();
    }

    protected MyModule my() {
        return server().module(MyModule.class);
    }

    protected AccountModule.Account ann() {
        return server().module(AccountModule.class).account(ANN);
    }

    /** Lets the app run (answers, started screens) until it is quiet; the screen in front. */
    protected Activity settle() {
        // Every wait for the app goes through this one call with the same limits, so timing is
        // tuned in one place.
        return driver.run(10000, 800);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T front(Class<T> type) {
        // Always settles first, so the effect of a click just made has happened before the type is
        // checked.
        Activity front = settle();
        assertTrue("expected " + type.getSimpleName() + " in front, was " + front, type.isInstance(front));
        return (T) front;
    }

    /** Closes the screen in front (as back does) and lets the app settle. */
    protected Activity back(Activity activity) {
        // Uses finish() rather than a back key event, so the activity's back handling does not
        // run.
        activity.finish();
        return settle();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            // Children are searched only under added fragments and only one level deep; null comes
            // back when nothing matches.
            if (f.isAdded()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return (T) child;
                    }
                }
            }
        }
        return null;
    }

    /** The requests of that m / a the server got, oldest first. */
    protected List<ApiRequest> requests(String m, String a) {
        List<ApiRequest> out = new ArrayList<>();
        for (ApiRequest r : server().requests()) {
            // String.valueOf turns a null m or a into "null", so the comparison never throws; case
            // is ignored, so Feedback matches feedback.
            if (m.equalsIgnoreCase(String.valueOf(r.m())) && a.equalsIgnoreCase(String.valueOf(r.a()))) {
                out.add(r);
            }
        }
        return out;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        StartDriver.click(root, id);
    }

    protected static List<String> texts(Activity activity) {
        return StartDriver.texts(activity.getWindow().getDecorView());
    }

    /** The dialog in front, failing when none shows. */
    protected static Dialog dialog() {
        // Only the latest dialog is checked; an older one still showing beneath it is not found.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            fail("no dialog is showing");
        }
        return dialog;
    }

    /** The shown view whose text is text, or null. */
    protected static TextView findText(View root, String text) {
        // A hidden view hides its whole subtree, so invisible or gone branches are pruned here.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The view's text is trimmed, then matched exactly and with case; the first match in
        // depth-first order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text: the nearest view up from it that takes clicks. */
    protected static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            fail("no \"" + text + "\" on screen: " + StartDriver.texts(root));
        }
        // Climbs the parents until one has a click listener, since the text view may not take
        // clicks itself while a row holding it does.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            // Reaching the top without a listener means nothing on that path would react to the
            // tap.
            fail("\"" + text + "\" takes no clicks");
        }
        view.performClick();
    }
}
