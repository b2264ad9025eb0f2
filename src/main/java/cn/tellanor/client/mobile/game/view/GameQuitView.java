/*
 * Lists the calls a quit screen must answer, so a presenter can show quit tips, a lottery and its
 * award, charge points, VIP info, recommended games and a countdown, show loading, empty and error
 * states, and then close the screen.
 */
package cn.tellanor.client.mobile.game.view;

import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.game.GameQuitUserLotteryResultBean;
import cn.tellanor.models.common.bean.game.GameQuitUserTipBean;
import cn.tellanor.models.common.bean.home.GameListItemBean;

import java.util.List;

public interface GameQuitView {
    void showQuitTip(int tip_id,String tip_content,String tip_image);
    void showQuitLottery(GameQuitUserTipBean.DataBean.LotteryInfoBean lottery);
    void showChargePoints(List<ChargePointBean> list);
    void showAwardResult(GameQuitUserLotteryResultBean.DataBean.AwardInfoBean result);

    void showToast(String message);
    void hideAll();
    void showLoading();
    void hideLoading();
    void showMessage(String message);
    /**
     * The countdown arrives already split into hours, minutes and seconds.
     */
    void showTimer(int hour,int min ,int sec);
    void showNotice(String notice);
    void showTitle(String title);
    void showImage(String image);
    void showSvipInfo(List<GameQuitUserTipBean.DataBean.SVIPInfo> svipInfo);
    void showRecommendGames(List<GameListItemBean> recommendGames);
    void showErrorMessage(String message);
    void showEmpty();
    void dismiss();
    void onReturn();
}
