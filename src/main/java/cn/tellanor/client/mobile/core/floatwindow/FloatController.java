/*
 * Drives one overlay float view from activity and float lifecycle callbacks, and uses an
 * interceptor to decide for each activity whether the float is attached, touchable or shown.
 * setFloatHelper and setConfig must be called before any callback arrives, and setInterceptor
 * before onFloatStart or onFloatRestart, because those read the field without a null check.
 * onActivityCreated adds the view once as a window overlay at config's x/y, and
 * ControllerPositionListener then writes dragged coordinates back into config. The pause and
 * resume paths refresh the view from config, which must be a GameStatusCacheService at runtime.
 */
package cn.tellanor.client.mobile.core.floatwindow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.data.AppContext;
import app.data.AppState;
import app.data.Logger;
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

public class FloatController implements FloatLifecycle {

    protected FloatView floatHelper;
    protected FloatPosition config;
    private FloatInterceptor interceptor;


    /**
     * Set only after the overlay is added, so an intercepted or failed creation is tried again on
     * the next onActivityCreated.
     */
    boolean attached = false;
    FloatDragTouchListener.FloatDragCallback touchListener;

    public FloatController() {
        touchListener = new ControllerPositionListener(this);
    }

    public FloatController setFloatHelper(FloatView floatView) {
        this.floatHelper = floatView;
        return this;
    }


    @Override
    public void onActivityPaused(Activity activity) {
        // Every pause makes the float touchable, but it is shown and refreshed only while the
        // cached game state differs from STATE_NONE.
        floatHelper.setTouchable(true);
        GameStatusCacheService gameStatusCacheService = (GameStatusCacheService) config;
        if (gameStatusCacheService.getCurrentGameState() != GameStatusCacheService.STATE_NONE) {
            Log.i("ZQ", "111" + "gameStatusCacheService.getCurrentGameState()--->" + gameStatusCacheService.getCurrentGameState());
            floatHelper.showFloat();
            refreshFloat(activity);
        }
    }

    /**
     * 设置拦截器
     */
    public FloatController setInterceptor(FloatInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * 设置浮标显示位置等参数
     */
    public FloatController setConfig(FloatPosition config) {
        this.config = config;
        return this;
    }

    @Override
    public void onFloatStart(Activity activity) {
        // The float is touchable exactly when the interceptor does not claim this activity.
        floatHelper.setTouchable(!interceptor.intercept(activity));
    }

    @Override
    public void onFloatRestart(Activity activity) {
        floatHelper.setTouchable(!interceptor.intercept(activity));
    }

    @Override
    public void onFloatResume(Activity activity) {
        // With no interceptor set, every activity falls through to a refresh; an intercepted
        // activity hides the float and skips the refresh.
        if (interceptor != null && interceptor.intercept(activity)) {
            floatHelper.hideFloat();
            Logger.e("系统生命 onActivityResume   intercept" + activity);
            return;
        }

        refreshFloat(activity);
    }

    public void refreshFloat(Activity activity) {
        if (!AppState.isForeground((Context) activity)) {
            int gameState = ((GameStatusCacheService) config).getCurrentGameState();
            if (GameStatusCacheService.STATE_NONE != gameState) {
            }
        }
        // The update runs whatever the foreground state is, and the cast throws ClassCastException
        // unless config is a GameStatusCacheService.
        FloatViewHelper.updateFloatView(((GameStatusCacheService) config), floatHelper);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        if (!attached) {

            // Unlike the resume path, a null interceptor blocks attachment here, so no overlay is
            // added until one is set.
            if (interceptor != null && !interceptor.intercept(activity)) {
                try {
                    WindowOverlayManager overlayManager = WindowOverlayManager.getInstance();

                    WindowManager.LayoutParams wmParams =
                            overlayManager.obtainLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    (int) config.getX(),
                                    (int) config.getY());

                    // The view is inflated from the current top activity, while the overlay is
                    // added through the activity passed to this callback.
                    Activity top = AppContext.getCurrentActivity();
                    View view = floatHelper.createView(top);

                    overlayManager.addOverlay(activity, view, wmParams);
                    view.setTag(R.id.float_view_position, "out");
                    // Drag events go to ControllerPositionListener, which stores the new x/y into
                    // config.
                    FloatTouchUtil.attachWindowDrag(view, touchListener);
                    attached = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

}
