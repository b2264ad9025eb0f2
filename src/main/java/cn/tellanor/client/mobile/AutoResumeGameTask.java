/*
 * Resumes a game in progress by simulating a tap on the floating game bar. It stops early when
 * there is no current activity, when the app is in the background, or when no float view exists.
 * It also does nothing on the init, queue loading, game, web view and quit-tip screens, and acts
 * only while GameStatusCacheService reports the playing state. The tap goes through the click
 * listener held by GameStatusCacheService, so it follows the same path as a real touch on the bar.
 */
package cn.tellanor.client.mobile;

import android.app.Activity;

import cn.tellanor.client.mobile.core.floatview.FloatViewManager;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;
import cn.tellanor.client.mobile.core.overlay.BaseFloatView;
import cn.tellanor.client.mobile.game.GameActivity;
import cn.tellanor.client.mobile.game.GameQuitOldUserTipActivity;
import cn.tellanor.client.mobile.init.InitActivity;
import cn.tellanor.client.mobile.queue.GameQueueLoadingActivity;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.client.mobile.webview.WebViewActivity;

import app.data.AppContext;
import app.data.Logger;

/**
 * 检查是否有需要自动连接的地方
 */
class AutoResumeGameTask implements Runnable {
    final TellanorApplication application;

    AutoResumeGameTask(TellanorApplication app) {
        this.application = app;
    }

    @Override
    public void run() {
        Activity currentActivity = AppContext.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        if (ActivityNavigator.isAppInBackground(currentActivity)) {
            Logger.d("自动恢复游戏", " 检测在后台");
            return;
        }
        Logger.d("自动恢复游戏", " 检测到有需要恢复");
        BaseFloatView floatView = FloatViewManager.getInstance().getFloatView();
        if (floatView == null) {
            return;
        }
        // Exact class comparison, not instanceof, so a subclass of one of these screens is not
        // excluded.
        if (!(currentActivity.getClass() == InitActivity.class || currentActivity.getClass() == GameQueueLoadingActivity.class || currentActivity.getClass() == GameActivity.class || currentActivity.getClass() == WebViewActivity.class)) {
            if (!(currentActivity.getClass() == GameQuitOldUserTipActivity.class) && GameStatusCacheService.getInstance().getCurrentGameState() == GameStatusCacheService.STATE_PLAYING) {
                Logger.d("自动恢复游戏", " 检测到可以恢复  activityName=" + currentActivity.getClass().getSimpleName());
                // The click target is the innermost view, so a null at either nested level leaves
                // nothing to click.
                if (floatView.getFloatView() != null && floatView.getFloatView().getFloatView() != null) {
                    Logger.d("自动恢复游戏", " 模拟点击浮条");
                    GameStatusCacheService.getInstance().getClickListener().onClick(floatView.getFloatView().getFloatView());
                }
            }
        }
    }
}
