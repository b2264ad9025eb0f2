/*
 * Static helpers that start screens and read resources, so callers need not know what kind of
 * Context they hold. startActivity adds the new-task flag when the context is not an Activity.
 * startFromBackground routes the start through a PendingIntent. findActivity unwraps
 * ContextWrappers, so that transition overrides and liveness checks reach the Activity behind a
 * wrapped context. Many methods are aliases that only forward to one base method.
 */
package cn.tellanor.client.mobile.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import app.data.AppContext;

/**
 * Screen starts and resource look-ups shared by the screens. A start from a context that is not
 * an Activity (the application, a float view, a service) gets FLAG_ACTIVITY_NEW_TASK. Starts while
 * the app is in the background (float clicks, a game that became ready) go through a PendingIntent,
 * as the system lets only those bring an app's screen to the front.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    // ---- intents and starts ----

    public static Intent createIntent(Context context, Class<?> target) {
        // newIntent and buildIntent return this same plain Intent.
        return new Intent(context, target);
    }

    public static Intent newIntent(Context context, Class<?> target) {
        return createIntent(context, target);
    }

    public static Intent buildIntent(Context context, Class<?> target) {
        return createIntent(context, target);
    }

    public static void startActivity(Context context, Intent intent) {
        // Without an Activity there is no task to start into, so the new-task flag is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void launch(Context context, Intent intent) {
        startActivity(context, intent);
    }

    public static void startFromBackground(Context context, Intent intent) {
        // Set before the PendingIntent is made, so the same flag also covers the direct start in
        // the fallback.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT means starts of the same target share one
        // PendingIntent, and the latest intent's extras replace the earlier ones.
        PendingIntent pending = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pending.send();
        } catch (PendingIntent.CanceledException e) {
            // When the PendingIntent has been cancelled, the start is made directly instead.
            context.startActivity(intent);
        }
    }

    public static void startActivityFromFloat(Context context, Intent intent) {
        startFromBackground(context, intent);
    }

    /**
     * Sets the enter/exit animation of the start just made; only an Activity has one.
     */
    public static void overrideTransition(Context context, int enterAnim, int exitAnim) {
        // For an Application or service context this finds nothing, and the call does nothing.
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    public static void overridePendingTransition(Context context, int enterAnim, int exitAnim) {
        overrideTransition(context, enterAnim, exitAnim);
    }

    // ---- app and screen state ----

    public static boolean isAppInBackground(Context context) {
        // The context is not consulted; the answer comes only from AppContext's foreground state.
        return !AppContext.isForeground();
    }

    /**
     * True when the context's activity is finishing or destroyed (a context without one counts
     * as alive).
     */
    public static boolean isDestroyed(Context context) {
        Activity activity = findActivity(context);
        // Returns false when no Activity is found, so callers treat such contexts as still usable.
        return activity != null && (activity.isFinishing() || activity.isDestroyed());
    }

    // ---- resources ----

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static String getResString(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getStringRes(Context context, int resId) {
        return getString(context, resId);
    }

    public static String getAgreementText(Context context, int resId) {
        return getString(context, resId);
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    public static float getDimen(Context context, int resId) {
        return getDimension(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static Drawable getDrawableRes(Context context, int resId) {
        return getDrawable(context, resId);
    }

    private static Activity findActivity(Context context) {
        // Stops at the first context that is not a wrapper, such as the base of an Application,
        // and then returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
