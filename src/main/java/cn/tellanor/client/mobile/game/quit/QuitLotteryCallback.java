/*
 * Handles the quit-screen lottery response for QuitPresenter and routes the result to the
 * presenter's view.
 */
package cn.tellanor.client.mobile.game.quit;

import android.text.TextUtils;

import cn.tellanor.models.common.bean.game.GameQuitUserLotteryResultBean;

import app.net.NetCallback;

class QuitLotteryCallback extends NetCallback<GameQuitUserLotteryResultBean> {


    final QuitPresenter presenter;

    QuitLotteryCallback(QuitPresenter presenter) {
        super();
        this.presenter = presenter;
    }


    @Override
    public void onData(GameQuitUserLotteryResultBean result) {
        // The view is read when the response arrives, and nothing is shown if it is null by then.
        if(presenter.view == null ){
            return;
        }
        if(result.isOk()){
            // An award is shown only when the response is ok and carries a non-empty award name.
            // An ok response without one shows an empty message, and a failed one shows the
            // server's message.
            if(result.getData()!=null && result.getData().getAward_info() != null && !TextUtils.isEmpty(result.getData().getAward_info().getAward_name())){
                presenter.view.showAwardResult(result.getData().getAward_info());
            }else{
                presenter.view.showMessage("");
            }
        }else{
            presenter.view.showMessage(result.getMsg());
        }
    }
}
