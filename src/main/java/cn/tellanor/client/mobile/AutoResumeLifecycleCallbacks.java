/*
 * Schedules the application's expiredTask on the main handler when an activity resumes, auto
 * resume is enabled, and the GAME_PAUSED setting is true. Only onActivityResumed has a body; the
 * other activity and float callbacks are empty. Resuming the Alipay H5 payment screen cancels any
 * pending run instead of scheduling one.
 */
package cn.tellanor.client.mobile;

import android.app.Activity;
import android.os.Bundle;

import com.alipay.sdk.app.H5PayActivity;

import app.data.AppSettings;
import app.data.Logger;
import app.floatwindow.FloatLifecycle;

/**
 * Activity生命周期callback，游戏暂停时在页面恢复后延迟触发自动恢复
 */
class AutoResumeLifecycleCallbacks implements FloatLifecycle {
    final TellanorApplication application;

    AutoResumeLifecycleCallbacks(TellanorApplication context) {
        this.application = context;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == null) {
            return;
        }
        Logger.d("自动恢复游戏", " onActivityResumed " + activity.getClass().getSimpleName());
        if (AppSettings.isAutoResumeGame(activity)) {
            boolean isAlipayResult = activity instanceof H5PayActivity;
            if (isAlipayResult) {
                // Cancelling keeps the delayed task from firing while the payment page is in
                // front. It is posted again when a later activity resumes with the game still
                // paused.
                TellanorApplication.getInstance().getMainHandler().removeCallbacks(TellanorApplication.getInstance().expiredTask);
                return;
            }
            boolean isGamePaused = AppSettings.getBooleanSetting(activity, "GAME_PAUSED", false);
            if (isGamePaused) {
                // Removing before posting means quick successive resumes do not stack runs. Two
                // resumes 500 ms apart leave a single run, one second after the second resume.
                TellanorApplication.getInstance().getMainHandler().removeCallbacks(TellanorApplication.getInstance().expiredTask);
                TellanorApplication.getInstance().getMainHandler().postDelayed(TellanorApplication.getInstance().expiredTask, 1000);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onFloatRestart(Activity activity) {
    }

    @Override
    public void onFloatStart(Activity activity) {
    }

    @Override
    public void onFloatResume(Activity activity) {
    }
}
