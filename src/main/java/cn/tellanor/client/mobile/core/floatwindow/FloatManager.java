/*
 * Keeps one overlay float view hidden while an activity is resumed and shows it shortly after that
 * activity pauses, unless another activity resumes in between. onActivityResumed records the
 * activity in HideFloatTask and hides the float. A pause of an activity of the same class clears
 * that record and posts the task 1500 ms later on the main looper. The task then finds a null
 * activity, makes the float touchable, and shows it when the game state is not STATE_NONE.
 * setFloatHelper and setConfig must be called first, and config must be a GameStatusCacheService.
 */
package cn.tellanor.client.mobile.core.floatwindow;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.data.AppContext;
import app.floatwindow.FloatInterceptor;
import app.floatwindow.FloatLifecycle;
import app.floatwindow.FloatPosition;
import app.floatwindow.FloatView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.core.floatview.FloatViewHelper;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;
import cn.tellanor.models.common.util.touch.FloatDragTouchListener;
import cn.tellanor.models.common.util.touch.FloatTouchUtil;
import cn.tellanor.models.common.util.touch.WindowOverlayManager;

public class FloatManager implements FloatLifecycle {

    ActivityManager activityManager;
    private FloatView floatHelper;
    FloatPosition config;
    private FloatInterceptor interceptor;
    FloatDragTouchListener.FloatDragCallback touchListener = new ManagerPositionListener(this);
    /**
     * Shared by the resume and pause callbacks: its activity field holds the last resumed activity
     * and is null once that activity has paused.
     */
    HideFloatTask hideTask = new HideFloatTask();
    /**
     * Main-looper handler, so the delayed task changes the view on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    boolean created = false;

    /**
     * Removing any pending run first means repeated pauses restart the 1500 ms delay instead of
     * queuing several runs.
     */
    private void scheduleHide() {
        cancelHide();
        handler.postDelayed(hideTask, 1500L);
    }

    public ActivityManager getActivityManager(Activity context) {
        // Cached on the first call; later calls ignore their argument.
        if (null == activityManager) {
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }
        return activityManager;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!created) {
            try {
                WindowOverlayManager overlayManager = WindowOverlayManager.getInstance();

                WindowManager.LayoutParams wmParams =
                        overlayManager.obtainLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                (int) config.getX(),
                                (int) config.getY());

                Activity top = AppContext.getCurrentActivity();
                // With no top activity there is no view to inflate, and created stays false so the
                // next onActivityCreated tries again.
                if (top == null) {
                    return;
                }
                View view = floatHelper.createView(top);
                // Added hidden; it becomes visible through HideFloatTask.run after a pause.
                view.setVisibility(View.GONE);
                overlayManager.addOverlay(activity, view, wmParams);
                // Set before tagging and drag setup, so an exception in those steps cannot lead to
                // a second overlay.
                created = true;
                view.setTag(R.id.float_view_position, "out");
                FloatTouchUtil.attachWindowDrag(view, touchListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

        if (hideTask.getActivity() == null)
            return;
        // Classes are compared by name, so a pause from an activity other than the last resumed
        // one is ignored. Example: A resumed, then B resumed before A paused; A's pause no longer
        // matches, and nothing is scheduled until B pauses.
        if (hideTask.getActivity().getClass().getName().equals(activity.getClass().getName())) {
            scheduleHide();
            // Clearing the record makes the scheduled run take its show branch.
            hideTask.setActivity(null);

        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

        // Cancelling here stops a show scheduled by an earlier pause when the user moves between
        // activities.
        hideTask.setActivity(activity);
        cancelHide();
        floatHelper.setTouchable(false);
        floatHelper.hideFloat();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        cancelHide();
        floatHelper.setTouchable(false);
        floatHelper.hideFloat();
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    public FloatManager setFloatHelper(FloatView floatView) {
        this.floatHelper = floatView;
        return this;
    }

    public void updateFloatPosition() {
        FloatViewHelper.updateFloatView(((GameStatusCacheService) config), floatHelper);
    }

    /**
     * 设置拦截器
     */
    public FloatManager setInterceptor(FloatInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * 设置浮标显示位置等参数
     */
    public FloatManager setConfig(FloatPosition config) {
        this.config = config;
        return this;
    }

    @Override
    public void onFloatStart(Activity activity) {

    }

    @Override
    public void onFloatRestart(Activity activity) {
        cancelHide();
        floatHelper.setTouchable(false);
        floatHelper.hideFloat();
    }

    @Override
    public void onFloatResume(Activity activity) {

    }

    public class HideFloatTask implements Runnable {

        @Nullable
        private Activity activity;

        @Nullable
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void run() {
            // A non-null activity means one was recorded as resumed after scheduling, so the float
            // only stays untouchable.
            if (activity != null) {
                floatHelper.setTouchable(false);
            } else {
                floatHelper.setTouchable(true);
                int gameState = ((GameStatusCacheService) config).getCurrentGameState();
                if (GameStatusCacheService.STATE_NONE != gameState) {
                    floatHelper.showFloat();
                    updateFloatPosition();
                }
            }
        }

        public void setActivity(@Nullable Activity activity) {
            this.activity = activity;
        }
    }

    public void cancelHide() {
        if (hideTask != null) {
            handler.removeCallbacks(hideTask);
        }
    }

}
