/*
 * Makes the same trial-prompt decision as RunModeCallback, except that a non-zero ret, or a
 * start_game_dialog value of 0, opens the game's start page instead of queueing a trial. When the
 * dialog value is non-zero, a trial is queued unless the trial count is used up and the remaining
 * time is at or below trialThreshold. Then games that support time charging show the SVIP dialog
 * (1) or the tip dialog (2), and the others open the start page.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import android.content.Context;

import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.home.GameBean;

import app.net.NetCallback;

class RunModeFallbackCallback extends NetCallback<GameRunModeBean> {

    final GameActionController controller;

    RunModeFallbackCallback(GameActionController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    public void onData(GameRunModeBean mode) {
        if (mode.getRet() == 0) {
            GameRunModeBean.DataBean bean = mode.getData();
            if (bean.getStart_game_dialog() == 0) {
                controller.openStartPage(controller.getGameId() + "");
            } else {
                //试玩信息
                GameBean.TrialInfo trial_info = controller.currentBean.getTrial_info();
                final int left_trial_num = trial_info.getLeft_trial_num();
                final long left_trial_time = trial_info.getLeft_trial_time();
                // Example: 0 trials left and a remaining time below the threshold leads to a
                // prompt or the start page; 2 trials left queues the trial instead.
                if (left_trial_time <= controller.trialThreshold && left_trial_num == 0) {

                    if (controller.currentBean.getIs_support_traffic() == 1) {
                        //如果支持时长
                        if (bean.getStart_game_dialog() == 1) {
                            controller.showGameDialog(
                                    controller.context,
                                    mode.getData().getGame_info_svip_url()
                            );
                        } else if (bean.getStart_game_dialog() == 2) {
                            controller.showTipDialog(controller.context);
                        }
                    } else {
                        controller.openStartPage(controller.getGameId() + "");
                    }
                } else {
                    controller.queueTrial();
                }
            }
        } else {
            // The start page is opened with the game id turned into a string, the same as in the
            // other start-page branches.
            controller.openStartPage(controller.getGameId() + "");
        }
    }
}
