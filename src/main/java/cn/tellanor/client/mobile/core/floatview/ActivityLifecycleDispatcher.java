/*
 * Fans Activity lifecycle events out to a list of FloatLifecycle callbacks and keeps a flag that
 * says whether the app is in the background. The flag is set when any activity stops and cleared
 * on create, restart, start and resume. Each BaseFloatView creates one dispatcher and adds its
 * float window controllers as callbacks. FloatViewManager.init registers that dispatcher with the
 * application, so every activity in the process passes through it.
 */
package cn.tellanor.client.mobile.core.floatview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.floatwindow.BaseFloatLifecycle;
import app.floatwindow.FloatLifecycle;
import cn.tellanor.client.mobile.init.InitActivity;
import cn.tellanor.client.mobile.login.LoginActivity;
import cn.tellanor.client.mobile.register.RegisterActivity;

import java.util.ArrayList;

/**
 * 将 Activity 生命周期事件分发给已注册的悬浮窗回调，并记录应用是否处于后台。
 */
public class ActivityLifecycleDispatcher extends BaseFloatLifecycle {

    /**
     * addCallback and removeCallback lock this list's own monitor; callbacks are called in the
     * order they were added.
     */
    ArrayList<FloatLifecycle> callbacks = new ArrayList<>();
    /**
     * Starts false; pause, save-state and destroy events leave it unchanged.
     */
    boolean inBackground;

    public boolean isInBackground() {
        return inBackground;
    }

    public void removeCallback(FloatLifecycle callback) {
        synchronized (callbacks) {
            callbacks.remove(callback);
        }
    }

    /**
     * Forwards only the float-specific restart hook; no standard lifecycle method is called here.
     */
    @Override
    public void onFloatRestart(Activity activity) {
        inBackground = false;
        for (FloatLifecycle callback : callbacks) {
            callback.onFloatRestart(activity);
        }
    }

    public void addCallback(FloatLifecycle callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        super.onActivityCreated(activity, bundle);
        inBackground = false;
        // The screen check does not depend on the callback. Creating an InitActivity,
        // LoginActivity or RegisterActivity is therefore forwarded to no callback, although the
        // background flag is still cleared.
        for (Application.ActivityLifecycleCallbacks callback : callbacks) {
            // 通过 Activity 类型拦截
            if (activity instanceof InitActivity || activity instanceof LoginActivity
                    || activity instanceof RegisterActivity) continue;

            callback.onActivityCreated(activity, bundle);
        }
    }

    /**
     * Each callback gets the float-specific start first, then the standard onActivityStarted for
     * the same activity.
     */
    @Override
    public void onFloatStart(Activity activity) {
        inBackground = false;
        for (FloatLifecycle callback : callbacks) {
            callback.onFloatStart(activity);
            callback.onActivityStarted(activity);
        }
    }

    /**
     * As with start, each callback gets the float hook first and then the standard
     * onActivityResumed.
     */
    @Override
    public void onFloatResume(Activity activity) {
        inBackground = false;
        for (FloatLifecycle callback : callbacks) {
            callback.onFloatResume(activity);
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (FloatLifecycle callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    /**
     * Stopping any one activity marks the app as in the background, until a later create, restart,
     * start or resume clears the flag.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        inBackground = true;
        for (FloatLifecycle callback : callbacks) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (FloatLifecycle callback : callbacks) {
            callback.onActivitySaveInstanceState(activity, bundle);
        }
    }

    /**
     * The base class runs before the callbacks are notified.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        for (FloatLifecycle callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }
}
