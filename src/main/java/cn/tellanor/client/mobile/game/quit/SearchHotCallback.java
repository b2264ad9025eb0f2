/*
 * Handles the hot-games response for QuitPresenter. When the view still exists and the response is
 * ok with a non-empty game list, the games are shown as recommendations; otherwise hideLoading is
 * called.
 */
package cn.tellanor.client.mobile.game.quit;

import cn.tellanor.models.common.bean.home.GameSearchHotBean;

import app.net.NetCallback;

class SearchHotCallback extends NetCallback<GameSearchHotBean> {

    final QuitPresenter presenter;

    SearchHotCallback(QuitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(GameSearchHotBean gameBeanList) {
        if (presenter.view == null) {
            return;
        }
        if(gameBeanList.isOk() && gameBeanList.getGames() != null && !gameBeanList.getGames().isEmpty()){
            presenter.view.showRecommendGames(gameBeanList.getGames());
        }else{
            presenter.view.hideLoading();
        }
    }
}
