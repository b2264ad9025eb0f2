/*
 * Drives two QueueFloatView instances in parallel. The primary one, from BaseFloatView, is under a
 * GameFloatController. The secondary one is under a FloatManager that shares the same status cache
 * and whitelist. Both controllers are callbacks of the one dispatcher, and every show, hide,
 * click, text and drag change is applied to both views.
 */
package cn.tellanor.client.mobile.core.overlay;

import android.view.View;

import app.floatwindow.FloatView;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;
import cn.tellanor.client.mobile.core.floatview2.QueueFloatView;
import cn.tellanor.client.mobile.core.floatwindow.FloatManager;
import cn.tellanor.client.mobile.core.intercept.ActivityWhitelist;

public class MirroredFloatView extends BaseFloatView {
    FloatManager compositeView = new FloatManager();
    private boolean visible2 = false;
    FloatView secondaryView = new QueueFloatView();

    /**
     * super has already added the primary controller, so compositeView becomes the second callback
     * and gets each lifecycle event after it.
     */
    public MirroredFloatView(GameStatusCacheService gameStatusCacheService) {
        super(gameStatusCacheService);
        compositeView.setFloatHelper(secondaryView);
        compositeView.setConfig(gameStatusCacheService);
        compositeView.setInterceptor(new ActivityWhitelist());

        getLifecycleDispatcher().addCallback(compositeView);
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        getFloatView().updateViewClick(onClickListener);
        secondaryView.updateViewClick(onClickListener);
    }

    @Override
    public void hideFloat2() {
        getFloatView().hideFloat();
        secondaryView.hideFloat();
    }

    @Override
    public void showFloat2() {
        getFloatView().showFloat();
        secondaryView.showFloat();
    }

    @Override
    public void updateNameAndPosition(String queueName, int queuePosition) {
        getFloatView().updateViewNameAndPosition(queueName, queuePosition);
        secondaryView.updateViewNameAndPosition(queueName, queuePosition);
    }

    /**
     * The secondary view is updated before the primary here and in updateFloatLabels; show, hide,
     * click and position updates go to the primary first.
     */
    @Override
    public void updateGameName(String gameEndTitle) {
        secondaryView.updateViewGameName(gameEndTitle);
        getFloatView().updateViewGameName(gameEndTitle);
    }

    @Override
    public void updateFloatLabels(String label1, String label2) {
        secondaryView.updateGameInfo(label1, label2);
        getFloatView().updateGameInfo(label1, label2);
    }

    /**
     * Keeps the base behaviour for the primary view and also toggles dragging on the secondary.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        this.visible2 = visible;
        secondaryView.setDraggable(visible);
    }
}
