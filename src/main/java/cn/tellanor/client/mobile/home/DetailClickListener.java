/*
 * Row click handler: records the tap with ViewClickTracker, then starts the detail page for the
 * row's game id from the fragment's activity.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.gamedetail.GameInfoActivity;
import cn.tellanor.models.common.bean.my.MyGameListBean;

/**
 * Opens the game's detail page.
 */
class DetailClickListener implements View.OnClickListener {
    final MyGameListFragment fragment;
    final MyGameListBean.GamesBean game;

    DetailClickListener(MyGameListFragment fragment, MyGameListBean.GamesBean game) {
        this.fragment = fragment;
        this.game = game;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        GameInfoActivity.start(fragment.getActivity(), game.getGame_id());
    }
}
