/*
 * Drives a Robolectric app run as one scripted task. launch resolves the manifest's launcher
 * activity, and run alternates simulated main-looper time with real waits for request threads.
 * After each step it starts the activities the app asked for and closes those that finished. The
 * controllers list serves as the back stack, oldest first, and stopped records which activities
 * went through onStop, so resume knows to restart them and destroy does not stop them twice. Tests
 * read the outcome through front, shownDialog, texts and server(), and must call stop when done.
 */
package cn.tellanor.client.mobile.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.AppConstants;
import app.data.AppState;
import cn.tellanor.models.common.bean.init.DeviceInfoUserInfoBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;
import cn.tellanor.stubserver.AccountModule;
import cn.tellanor.stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way Android starts it, under Robolectric: the Application Robolectric built from
 * the manifest, the launcher activity of the manifest, and then every activity the app starts, with
 * the server stand-in answering its requests. Time advances in small steps on the main looper while
 * the requests run on their own threads, so the app's handlers, delays and answers happen in order.
 */
public final class StartDriver {

    /** Simulated time advanced per step, and the real time given to other threads each step. */
    private static final long STEP_MS = 50;
    /**
     * With 50 ms steps, run(20000, 3000) takes at most 400 steps and ends early after 60 quiet
     * steps in a row.
     */
    private static final long REAL_WAIT_MS = 2;
    /** Real time the driver waits at most for requests in flight, in all its runs together. */
    private static final long REAL_BUDGET_MS = 20000;

    /**
     * The Application Robolectric built for this test; every started intent is read back from its
     * shadow.
     */
    private final Application app;
    private final StubServer server;
    /**
     * Destroyed controllers stay in the list unless bringToFront removed them, so every lookup
     * skips entries by checking isDestroyed.
     */
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** The activities the driver has stopped (paused ones are all those below the front). */
    private final java.util.Set<Activity> stopped = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<Activity, Boolean>());
    /**
     * Class names are added on start and on returning to front; the driver itself never clears
     * this list.
     */
    private final List<String> screens = new ArrayList<>();
    /**
     * Real milliseconds spent waiting across all runs of this driver. Once it reaches
     * REAL_BUDGET_MS, run stops waiting for requests, though its simulated steps go on.
     */
    private long waited;

    private StartDriver(StubServer server) {
        this.app = RuntimeEnvironment.getApplication();
        this.server = server;
    }

    /**
     * Starts the server stand-in on a free port and points the app at it; the permissions the
     * launcher asks for are granted (as a user who allowed them).
     */
    public static StartDriver withServer() throws IOException {
        // An error an Rx observer throws on the main thread fails the run at once (the app's crash
        // reporter would otherwise take it and may end the VM).
        Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                throw new AssertionError("uncaught on the main thread", error);
            }
        });
        StubServer server = StubServer.start(0);
        AppConstants.channel = server.baseUrl();
        // Every trailing slash is stripped for apiHost, while channel keeps the base URL as the
        // server returned it.
        AppConstants.apiHost = AppConstants.channel.replaceAll("/+$", "");
        StartDriver driver = new StartDriver(server);
        // These are granted before any activity starts, so the launcher's permission checks
        // already find them allowed.
        shadowOf(driver.app).grantPermissions(
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
        AppState state = AppState.getInstance(driver.app);
        // Both user-info kinds are cleared, so a login left in app state cannot steer this start.
        // The casts pick between the two setUserInfo overloads.
        state.setUserInfo((UserInfoBean) null);
        state.setUserInfo((DeviceInfoUserInfoBean) null);
        return driver;
    }

    public StubServer server() {
        return server;
    }

    /**
     * Ends the run: the screens still open close (a main screen left in front would keep its refresh
     * timer, whose answers reach the next test's app), then the server stops.
     */
    public void stop() {
        // The finally block stops the server and removes the handler even when closing a screen
        // throws.
        try {
            closeAll();
        } finally {
            StubServer.stopRunning();
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    /**
     * Stores the account as logged in on this device, as a previous run of the app left it: the
     * login answer's user info with its token. account: an account id of the server's data, or
     * "none".
     */
    public void storeAccount(String account) {
        // null, empty and "none" all mean no stored login, which leaves the device as a new one.
        if (account == null || account.isEmpty() || "none".equals(account)) {
            return;
        }
        AccountModule accounts = server.module(AccountModule.class);
        // A non-numeric id fails here with NumberFormatException.
        AccountModule.Account stored = accounts.account(Integer.parseInt(account));
        if (stored == null) {
            throw new IllegalArgumentException("no account " + account + " in stubs/server-data/accounts.json");
        }
        if (stored.tokens.isEmpty()) {
            // An account nobody is logged in with yet (the visitor 10002): log it in on this device.
            stored.tokens.add("token-" + stored.id);
        }
        // Uses the first token the collection yields; for account 10001 the tests expect
        // token-10001.
        storeLogin(stored, stored.tokens.iterator().next());
    }

    /** Stores a login of the account with the given token (a token the server may not know). */
    public void storeLogin(AccountModule.Account account, String token) {
        AccountModule accounts = server.module(AccountModule.class);
        // The user info comes from the server module's own login JSON, with "device-" plus the
        // account id as the device, so the app reads it like a login answer.
        UserInfoBean user = StubServer.GSON.fromJson(accounts.userInfo(account, "device-" + account.id, token), UserInfoBean.class);
        AppState.getInstance(app).setUserInfo(user);
    }

    /** Launches the manifest's launcher activity. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // setPackage keeps other apps' launchers out; when there are several matches, the first
        // one returned is started.
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest has no launcher activity");
        }
        main.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        start(main);
        // front is returned rather than the new activity, so a launcher that finishes itself at
        // once yields the screen below it, or null.
        return front();
    }

    /**
     * Lets the app run for up to maxMs of simulated time: handlers and delays run, requests are
     * answered, started activities are created and brought to the front. Returns early once the
     * front screen has been settled (no new activity, no request) for quietMs.
     */
    public Activity run(long maxMs, long quietMs) {
        long quiet = 0;
        // The loop bound counts simulated time only; real waiting inside a step does not use it
        // up.
        for (long t = 0; t < maxMs; t += STEP_MS) {
            int requestsBefore = server.requests().size();
            // Runs the main-looper tasks due within the next 50 ms and advances the clock by that
            // much.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            // A short real sleep lets request threads started in this step begin work before
            // requestsInFlight inspects them.
            sleep(REAL_WAIT_MS);
            boolean busy = false;
            // A request in flight (a request thread working, the server answering) runs in real
            // time: wait for it, within the run's real-time budget, before the looper goes on.
            while (requestsInFlight() && waited < REAL_BUDGET_MS) {
                busy = true;
                sleep(REAL_WAIT_MS);
                waited += REAL_WAIT_MS;
            }
            // Runs what finished requests posted back to the main thread, without moving the clock
            // further.
            shadowOf(Looper.getMainLooper()).idle();
            // The non-short-circuit | makes closeFinished run even when a new activity started in
            // the same step.
            boolean started = followStartedActivities() | closeFinished();
            // Any wait, new screen or new request resets the quiet count. For example, with
            // quietMs 1000 the run needs 20 idle steps in a row to end early.
            if (busy || started || server.requests().size() != requestsBefore) {
                quiet = 0;
            } else {
                quiet += STEP_MS;
                if (quiet >= quietMs) {
                    break;
                }
            }
        }
        return front();
    }

    /**
     * True while a thread that carries requests (RxJava's, OkHttp's, the server's pool) is at work:
     * running or blocked, not parked as an idle pool worker.
     */
    private static boolean requestsInFlight() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            String name = entry.getKey().getName();
            // Only threads named with an Rx, OkHttp or pool- prefix are considered; every other
            // thread is ignored.
            if (!name.startsWith("Rx") && !name.startsWith("OkHttp") && !name.startsWith("pool-")) {
                continue;
            }
            Thread.State state = entry.getKey().getState();
            // Threads not yet started or already ended carry no request.
            if (state == Thread.State.NEW || state == Thread.State.TERMINATED) {
                continue;
            }
            boolean idleWorker = false;
            for (StackTraceElement frame : entry.getValue()) {
                // getTask is where a ThreadPoolExecutor worker waits for its next task.
                // ConnectionPool and AsyncTimeout$Watchdog frames mark OkHttp housekeeping
                // threads, so these never count as busy.
                if ("getTask".equals(frame.getMethodName()) || frame.getClassName().endsWith("ConnectionPool")
                        || frame.getClassName().endsWith("AsyncTimeout$Watchdog")) {
                    idleWorker = true;
                    break;
                }
            }
            // Only RUNNABLE or BLOCKED counts as work; a thread in WAITING or TIMED_WAITING is
            // treated as idle.
            if (!idleWorker && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /** The activity in front: the last one started that is not finishing. */
    public Activity front() {
        // Searching newest first makes the top of the stack win; finishing activities are skipped
        // even before closeFinished destroys them.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity activity = controllers.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
        }
        return null;
    }

    /** Closes every screen still open (front last to first), as the system does when the task ends. */
    public void closeAll() {
        // Newest first, so each activity is torn down before the one below it.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                // Only the top is still resumed; the ones below were paused when covered, so they
                // are not paused again.
                if (isTop(i)) {
                    controller.pause();
                }
                destroy(controller);
            }
        }
    }

    /** The screens in the order they came to the front. */
    public List<String> screens() {
        return screens;
    }

    /** The dialog in front, if one is showing. */
    public static Dialog shownDialog() {
        // Only Robolectric's most recent dialog is consulted; if it was dismissed, null is
        // returned even when an older dialog still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Every text shown in the view tree, in tree order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    /** Clicks the view with that id in the view tree (a dialog's or a screen's). */
    public static void click(View root, int id) {
        // findViewById searches only root and its descendants, so root must be the dialog's or
        // screen's own decor view.
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("no view " + root.getResources().getResourceEntryName(id));
        }
        view.performClick();
    }

    /**
     * Draws the view tree into a PNG; false when this machine's Robolectric cannot draw (no native
     * graphics).
     */
    public static boolean savePng(View root, File file) {
        try {
            // A view never laid out has zero size, so a 480 by 800 bitmap is drawn instead.
            int width = root.getWidth() > 0 ? root.getWidth() : 480;
            int height = root.getHeight() > 0 ? root.getHeight() : 800;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A file with no parent directory makes getParentFile return null; that exception is
            // caught and ends as false, like any other failure.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // Success needs compress to report true and the file to be non-empty.
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) && file.length() > 0;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    // ---------------- internals ----------------

    private boolean followStartedActivities() {
        boolean any = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Intents without a component are dropped rather than started.
            if (next.getComponent() == null) {
                continue;
            }
            // With CLEAR_TOP but no live instance of that class open, this falls back to a normal
            // start.
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && bringToFront(next)) {
                any = true;
                continue;
            }
            start(next);
            any = true;
        }
        return any;
    }

    /** CLEAR_TOP with an instance already open: the ones above it close and it gets the intent. */
    private boolean bringToFront(Intent intent) {
        // Searching newest first means the highest live instance of the class is the one reused.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            Activity activity = controller.get();
            if (activity.getClass().getName().equals(intent.getComponent().getClassName()) && !activity.isFinishing()
                    && !activity.isDestroyed()) {
                boolean top = true;
                // The target is paused only if it is the top; otherwise it was already paused, and
                // possibly stopped, when it was covered.
                if (activity == top()) {
                    controller.pause();
                }
                // Everything above the target is removed from the stack and finished; only the
                // first live one found, the top, is paused before being destroyed.
                for (int j = controllers.size() - 1; j > i; j--) {
                    ActivityController<? extends Activity> above = controllers.remove(j);
                    if (!above.get().isDestroyed()) {
                        above.get().finish();
                        if (top) {
                            above.pause();
                        }
                        destroy(above);
                        top = false;
                    }
                }
                // onNewIntent is delivered before resume, and resume restarts the target first if
                // it had been stopped.
                controller.newIntent(intent);
                resume(controller);
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A component naming a class outside the test build ends the run here.
            throw new IllegalStateException("started activity not in the build: " + intent.getComponent(), e);
        }
        // The order follows Android: the old top pauses, setup takes the new activity through
        // create, start and resume, and then the old one stops.
        Activity previous = top();
        if (previous != null) {
            controllerOf(previous).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        // A previous activity that finished itself is left paused, not stopped, so destroy in
        // closeFinished stops it exactly once.
        if (previous != null && !previous.isFinishing()) {
            controllerOf(previous).stop();
            stopped.add(previous);
        }
        screens.add(type.getName());
    }

    /**
     * Closes the activities that finished themselves (as Android does: pause when in front, stop,
     * destroy) and brings the one below a closed front back (restart when stopped, resume).
     */
    private boolean closeFinished() {
        // Captured before anything is destroyed, so a change of top caused by the closing can be
        // detected.
        Activity topBefore = top();
        boolean any = false;
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            Activity activity = controller.get();
            // Scanned newest first, so when several activities finish in one step, each is torn
            // down before the ones below it.
            if (activity.isFinishing() && !activity.isDestroyed()) {
                if (isTop(i)) {
                    controller.pause();
                }
                destroy(controller);
                any = true;
            }
        }
        Activity front = front();
        // Only a front that changed is resumed; when a finished activity was not the top, the
        // running top is left alone.
        if (any && front != null && front != topBefore) {
            resume(controllerOf(front));
            screens.add(front.getClass().getName());
        }
        return any;
    }

    /** The last activity started that is not destroyed (finishing or not). */
    private Activity top() {
        // Unlike front, this includes finishing activities, because one still needs its pause
        // before it is destroyed.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (!controllers.get(i).get().isDestroyed()) {
                return controllers.get(i).get();
            }
        }
        return null;
    }

    /** True when no live activity stands above the one at index i. */
    private boolean isTop(int i) {
        // Destroyed entries above i are ignored, so an activity whose upper neighbours have all
        // closed counts as the top.
        for (int j = i + 1; j < controllers.size(); j++) {
            if (!controllers.get(j).get().isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    private void resume(ActivityController<? extends Activity> controller) {
        // remove both tests and clears the stopped mark, so onRestart runs only after an onStop.
        if (stopped.remove(controller.get())) {
            controller.restart();
        }
        controller.resume();
    }

    /** Stops (unless stopped) and destroys a paused activity. */
    private void destroy(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        // An activity already stopped is only destroyed; a paused one is stopped first.
        if (!stopped.remove(activity)) {
            controller.stop();
        }
        controller.destroy();
    }

    /**
     * Compares by identity, and throws for an activity this driver did not start.
     */
    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalStateException();
    }

    private static void collectTexts(View view, List<String> out) {
        // GONE and INVISIBLE views are skipped together with their whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts are trimmed and blank ones dropped, so callers compare against the wording as
            // shown.
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        // Children are visited in index order, which makes the result a depth-first, pre-order
        // listing.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers can still see it; the sleep just ends
            // early.
            Thread.currentThread().interrupt();
        }
    }
}
