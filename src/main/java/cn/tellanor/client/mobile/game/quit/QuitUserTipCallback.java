/*
 * Fills the quit screen from the game-over report response: play time, level progress, lottery,
 * charge points and SVIP entries, each with a fallback call when there is nothing to show. A
 * failed response, or a context already destroyed, sends the view back through onReturn instead.
 */
package cn.tellanor.client.mobile.game.quit;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ui.ActivityNavigator;
import cn.tellanor.models.common.bean.ChargePointBean;
import cn.tellanor.models.common.bean.game.GameQuitUserTipBean;

import app.net.NetCallback;

import java.util.List;

class QuitUserTipCallback extends NetCallback<GameQuitUserTipBean> {

    final QuitPresenter presenter;

    QuitUserTipCallback(QuitPresenter presrnter) {
        super();
        this.presenter = presrnter;
    }


    @Override
    public void onData(GameQuitUserTipBean resultBean) {

        if (presenter.view == null) {
            return;
        }
        // Checked before any data is read, so no view updates run for a screen that is gone.
        if (ActivityNavigator.isDestroyed(presenter.context)) {
            presenter.view.onReturn();
            return;
        }

        // An ok response is expected to carry data, level_info, lottery_info and both lists; a
        // null in any of them throws NullPointerException here.
        if (resultBean.isOk()) {
            GameQuitUserTipBean.DataBean dataBean = resultBean.getData();
            GameQuitUserTipBean.DataBean.LevelInfoBean levelInfo = dataBean.getLevel_info();
            int totalTotal = levelInfo.getTotal_upgrade_time();
            int curTotal = levelInfo.getCur_pay_game_time();
            presenter.view.showImage(presenter.formatTime(presenter.context,dataBean.getGame_time()));
            presenter.view.showNotice(dataBean.getGame_icon());
            presenter.view.showToast(dataBean.getRenew());
            presenter.view.showRecommendGames(dataBean.getPrivilege());

            String quitTip = levelInfo.getIcon();
            String levelTip = levelInfo.getTitle();
            int user_level = levelInfo.getLevel();

            presenter.view.showQuitTip(user_level, levelTip, quitTip);
            // Current time is capped at the total, so the progress passed to showTimer never
            // exceeds its maximum.
            presenter.view.showTimer(user_level, Math.min(curTotal, totalTotal), totalTotal);

            // Once current time reaches the total, the level-full text is shown. Otherwise the gap
            // is divided by 60 and truncated, so a total of 7200 and a current of 5000 give 36.
            String errorMsg = Math.min(curTotal, totalTotal) == totalTotal ? presenter.context.getResources().getString(R.string.mygamelist_item_level_info_intro_level_full) : String.format(presenter.context.getResources().getString(R.string.mygamelist_item_level_info_intro), (totalTotal - curTotal) / 60 + "");
            presenter.view.showErrorMessage(errorMsg);

            presenter.view.showEmpty();

            GameQuitUserTipBean.DataBean.LotteryInfoBean lotteryInfo = dataBean.getLottery_info();

            // A positive lottery count shows the lottery; zero or less calls showLoading instead.
            if(lotteryInfo.getLottery_num()>0){
                presenter.view.showQuitLottery(lotteryInfo);
            }else{
                presenter.view.showLoading();
            }

            //充值点区
            List<ChargePointBean> chargepointList = dataBean.getChargepoint_list();
            if (!chargepointList.isEmpty()) {
                presenter.view.showChargePoints(chargepointList);
            } else {
                presenter.view.hideAll();
            }
            List<GameQuitUserTipBean.DataBean.SVIPInfo> svipInfos = dataBean.getList_icon();
            if(!svipInfos.isEmpty()){
                presenter.view.showSvipInfo(svipInfos);
            }else{
                presenter.view.dismiss();
            }

        } else {
            presenter.view.onReturn();
        }
    }


}
