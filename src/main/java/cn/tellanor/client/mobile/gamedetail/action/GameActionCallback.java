/*
 * Listener that a game-detail controller reports to. Loaded data arrives through the Ready
 * methods, and the play-button state arrives through the start, dialog, progress and flag methods,
 * most of which carry a phone-pack-channel flag next to dialog text and button label.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.gamedetail.model.GameDetail;
import cn.tellanor.models.common.bean.game.GameSimpleBean;
import cn.tellanor.models.common.bean.home.GameDetailBean;

public interface GameActionCallback {
    public void onLoading();

    public void onGameInfoReady(GameDetail bean);

    public void onSimpleInfoReady(GameSimpleBean bean);

    public void onDetailReady(GameDetailBean bean);

    public void onTextReady(String saveButtonText, String trialButtonText);

    public void onFlagReady(boolean isPhonePackChannel);

    /**
     * Sent when enough trial time remains but no positive total is known, in place of
     * onTrialProgress.
     */
    public void onFlagDialog(boolean isPhonePackChannel, String text, String btnText);

    public void onStartGame();

    public void onTrialStart(boolean isPhonePackChannel);

    public void onTrialDialog(boolean isPhonePackChannel, String text, String btnText);

    public void onExpiredStart(boolean isPhonePackChannel);

    public void onExpiredDialog(boolean isPhonePackChannel, String text, String btnText);

    public void onServicingDialog(boolean isPhonePackChannel, String text, String btnText);

    public void onGradeDialog(boolean isPhonePackChannel, String text, String btnText);

    /**
     * progress is a whole-number percentage truncated by the caller, and timeLeft is text ready to
     * show.
     */
    public void onTrialProgress(int progress, String timeLeft);

    public void onGradeRefer();

    public void onTrialTimeLeft();

    public void onRefresh();

    public void onMessage(String string);


}
