/*
 * Tracks the application context and a list of live activities ordered by last creation or resume,
 * so the last entry is the one most recently shown. Lifecycle callbacks feed the list and a
 * started counter. setApplication, attach and onApplicationCreate fill the context fields:
 * setApplication overwrites them, while attach fills only what is still null.
 */
package app.data;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the application context and the stack of live activities. The application registers one
 * instance as its ActivityLifecycleCallbacks in attachBaseContext; the statics then give the
 * application (getContext and its other names) and the top activity (getCurrentActivity and its
 * other names, null when none is alive).
 */
public class AppContext implements Application.ActivityLifecycleCallbacks {

    public static Application application;
    public static Context context;
    public static Context instance;

    /**
     * Every access shown holds the AppContext class lock; readers get a copy through
     * getActivities, so a caller may finish activities while iterating without this list changing
     * under it.
     */
    private static final List<Activity> activities = new ArrayList<>();
    /**
     * Counts onActivityStarted minus onActivityStopped; for example two starts and one stop leave
     * 1, so isForeground stays true.
     */
    private static int startedCount = 0;

    public void setApplication(Application app) {
        application = app;
        instance = app;
        context = app;
    }

    /**
     * Fills only null fields, so a context set earlier by setApplication is not replaced by the
     * base context.
     */
    public void attach(Context base) {
        if (context == null) {
            context = base;
        }
        if (instance == null) {
            instance = base;
        }
    }

    /**
     * Replaces context with the application's own context once the application exists; if
     * setApplication has not been called it does nothing.
     */
    public void onApplicationCreate() {
        if (application != null) {
            context = application.getApplicationContext();
        }
    }

    public static Context getContext() {
        return context;
    }

    public static Context get() {
        return context;
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static Context getHostContext() {
        return context;
    }

    public static synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The live activities, oldest first (a copy).
     */
    public static synchronized List<Activity> getActivities() {
        return new ArrayList<>(activities);
    }

    public static Activity getTopActivity() {
        return getCurrentActivity();
    }

    public static Activity getCurrent() {
        return getCurrentActivity();
    }

    public static Activity getCurrentContext() {
        return getCurrentActivity();
    }

    /**
     * True while at least one activity is started (visible).
     */
    public static boolean isForeground() {
        return startedCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (AppContext.class) {
            // Removing before adding moves an activity that is already listed to the end instead
            // of listing it twice.
            activities.remove(activity);
            activities.add(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (AppContext.class) {
            // Resuming also moves the activity to the end, so getCurrentActivity follows the one
            // last resumed, not the one last created.
            activities.remove(activity);
            activities.add(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from dropping below zero when a stop arrives without a
        // matching start.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        synchronized (AppContext.class) {
            activities.remove(activity);
        }
    }
}
