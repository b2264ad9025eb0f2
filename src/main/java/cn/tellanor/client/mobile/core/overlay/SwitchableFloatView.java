/*
 * Switches between two QueueFloatView instances. The primary comes from BaseFloatView; the second
 * has its own FloatController, also added to the dispatcher. Every operation reads
 * FloatModeUtils.isAlternateMode when it is called and acts on one view only: the second view in
 * alternate mode, otherwise the primary. Because the mode is checked per call, a mode change
 * between calls sends later updates to the other view, while text and listeners set earlier stay
 * on the first.
 */
package cn.tellanor.client.mobile.core.overlay;

import android.view.View;

import app.data.AppContext;
import app.data.FloatModeUtils;
import app.floatwindow.FloatView;
import cn.tellanor.client.mobile.core.floatview.GameStatusCacheService;
import cn.tellanor.client.mobile.core.floatview2.QueueFloatView;
import cn.tellanor.client.mobile.core.floatwindow.FloatController;
import cn.tellanor.client.mobile.core.intercept.ActivityWhitelist;

/**
 * setVisible is inherited, so dragging is toggled on the primary view only, in either mode.
 */
public class SwitchableFloatView extends BaseFloatView {
    FloatView newFloatView = new QueueFloatView();

    /**
     * As in the mirrored view, the controller is added after super, so it gets each event after
     * the GameFloatController.
     */
    public SwitchableFloatView(GameStatusCacheService gameStatusCacheService) {
        super(gameStatusCacheService);
        FloatController floatController = new FloatController();
        floatController.setFloatHelper(newFloatView);
        floatController.setConfig(gameStatusCacheService);
        floatController.setInterceptor(new ActivityWhitelist());

        getLifecycleDispatcher().addCallback(floatController);
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        if (FloatModeUtils.isAlternateMode(AppContext.application)) {
            newFloatView.updateViewClick(onClickListener);
        } else {
            getFloatView().updateViewClick(onClickListener);
        }
    }

    /**
     * Hides only the view of the current mode.
     */
    @Override
    public void hideFloat2() {
        if (FloatModeUtils.isAlternateMode(AppContext.application)) {
            newFloatView.hideFloat();
        } else {
            getFloatView().hideFloat();
        }
    }

    /**
     * In alternate mode the primary view is hidden before the second is shown, so they are not
     * both shown by this call. The normal branch shows the primary and leaves the second view as
     * it is.
     */
    @Override
    public void showFloat2() {
        if (FloatModeUtils.isAlternateMode(AppContext.application)) {
            getFloatView().hideFloat();
            newFloatView.showFloat();
        } else {
            floatView.showFloat();
        }
    }

    @Override
    public void updateNameAndPosition(String queueName, int queuePosition) {
        if (FloatModeUtils.isAlternateMode(AppContext.application)) {
            newFloatView.updateViewNameAndPosition(queueName, queuePosition);
        } else {
            getFloatView().updateViewNameAndPosition(queueName, queuePosition);
        }
    }

    @Override
    public void updateGameName(String gameEndTitle) {
        if (FloatModeUtils.isAlternateMode(AppContext.application)) {
            newFloatView.updateViewGameName(gameEndTitle);
        } else {
            getFloatView().updateViewGameName(gameEndTitle);
        }
    }

    @Override
    public void updateFloatLabels(String label1, String label2) {
        if (FloatModeUtils.isAlternateMode(AppContext.application)) {
            newFloatView.updateGameInfo(label1, label2);
        } else {
            getFloatView().updateGameInfo(label1, label2);
        }
    }
}
