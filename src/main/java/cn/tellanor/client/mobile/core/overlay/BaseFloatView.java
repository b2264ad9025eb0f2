/*
 * Base for the game overlay. It builds one QueueFloatView driven by a GameFloatController that
 * takes its position from the status cache and filters through an ActivityWhitelist. It then
 * creates the lifecycle dispatcher with that controller as its first callback. Subclasses add
 * further controllers to the same dispatcher and decide which views receive show, hide, click and
 * text updates.
 */
package cn.tellanor.client.mobile.core.overlay;

import android.view.View;

import app.floatwindow.FloatView;
import app.floatwindow.FloatWindow;
import cn.tellanor.client.mobile.core.floatview.ActivityLifecycleDispatcher;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;
import cn.tellanor.client.mobile.core.floatview2.QueueFloatView;
import cn.tellanor.client.mobile.core.floatwindow.GameFloatController;
import cn.tellanor.client.mobile.core.intercept.ActivityWhitelist;

public abstract class BaseFloatView {
    FloatView floatView;
    ActivityLifecycleDispatcher lifecycleDispatcher;

    private boolean visible = false;

    /**
     * initFloatView runs before subclass field initializers, so subclasses can use their own
     * fields only after super returns.
     */
    public BaseFloatView(GameStatusCacheService gameStatusCacheService) {
        initFloatView(gameStatusCacheService);
    }

    public void initFloatView(GameStatusCacheService gameStatusCacheService) {
        FloatWindow floatWindow = new GameFloatController();
        floatView = new QueueFloatView();
        floatWindow.setFloatView(floatView);
        floatWindow.setPosition(gameStatusCacheService);
        floatWindow.setInterceptor(new ActivityWhitelist());
        lifecycleDispatcher = new ActivityLifecycleDispatcher();
        lifecycleDispatcher.addCallback(floatWindow);
    }

    public ActivityLifecycleDispatcher getLifecycleDispatcher() {
        return lifecycleDispatcher;
    }

    public FloatView getFloatView() {
        return floatView;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void updateGameName(String gameEndTitle);

    public abstract void updateNameAndPosition(String queueName, int queuePosition);

    /**
     * The flag is only stored; its visible effect is to turn dragging on or off for the primary
     * view.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        floatView.setDraggable(visible);
    }

    public abstract void updateFloatLabels(String label1, String label2);

    public abstract void hideFloat2();

    public abstract void showFloat2();
}
