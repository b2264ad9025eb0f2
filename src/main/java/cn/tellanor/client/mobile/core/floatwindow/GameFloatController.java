package cn.tellanor.client.mobile.core.floatwindow;

import android.app.Activity;
import android.content.Context;

import app.data.AppState;
import app.floatwindow.FloatWindow;
import cn.tellanor.client.mobile.core.floatview.FloatViewHelper;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;

/**
 * Float window that, on resume, sets its touchability and visibility from interceptor and then
 * refreshes the view from the game status cache.
 */
public class GameFloatController extends FloatWindow {

    @Override
    public void onFloatResume(Activity activity) {
        super.onFloatResume(activity);
        floatView.setTouchable(!interceptor.intercept(activity));

        // The view is hidden on intercepted activities, but the update below still runs
        // afterwards.
        if (interceptor.intercept(activity)) {
            floatView.hideFloat();
        }
        // position must be a GameStatusCacheService, or this cast throws ClassCastException.
        FloatViewHelper.updateFloatView((GameStatusCacheService) position, floatView);
    }

    @Override
    public void refreshFloat(Activity activity) {
        super.refreshFloat(activity);
        if (!AppState.isForeground((Context) activity)) {
            int gameState = ((GameStatusCacheService) position).getCurrentGameState();
            if (GameStatusCacheService.STATE_NONE != gameState) {
            }
        }
        FloatViewHelper.updateFloatView((GameStatusCacheService) position, floatView);
    }


}
