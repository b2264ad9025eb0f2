/*
 * Stores the tapped row's position in the fragment's gamePosition and asks the adapter to redraw,
 * so the adapter can draw that row expanded.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.models.common.bean.my.MyGameListBean;

/**
 * A collapsed game row of My Games: it becomes the expanded row (play, saves, more ...).
 */
class MyGameItemClickListener implements View.OnClickListener {
    final MyGameListFragment fragment;
    final MyGameListBean.GamesBean game;
    final int position;

    MyGameItemClickListener(MyGameListFragment fragment, MyGameListBean.GamesBean game, int position) {
        this.fragment = fragment;
        this.game = game;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        // Only one position is kept, so tapping another row moves the expansion there.
        fragment.gamePosition = position;
        fragment.adapter.notifyDataChanged();
    }
}
