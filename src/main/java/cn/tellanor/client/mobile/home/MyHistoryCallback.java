/*
 * Handles the reply for the recent-games screen. When ret is 0 and there are games, it replaces
 * the activity's adapter contents, refreshes the adapter and puts the list in its success state.
 * An empty game list, a non-zero ret, a timeout, a network error and a server error all show the
 * empty view and hide the list. The three failure paths call the base class first.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.models.common.bean.home.MyHistoryListBean;

import app.net.NetCallback;

class MyHistoryCallback extends NetCallback<MyHistoryListBean> {
    final MyRecenterGameActivity activity;
    MyHistoryCallback(MyRecenterGameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        activity.getBind().llEmpty.setVisibility(View.VISIBLE);
        activity.getBind().gameList
                .setVisibility(View.GONE);
    }

    @Override
    public void onData(MyHistoryListBean myHistoryListBean) {
        // Only ret 0 counts as success.
        if (0 == myHistoryListBean
                .getRet()) {
            if (myHistoryListBean.getGames().isEmpty()) {
                activity.getBind().llEmpty.setVisibility(View.VISIBLE);
                activity.getBind().gameList
                        .setVisibility(View.GONE);
            } else {
                activity.getBind().llEmpty.setVisibility(View.GONE);
                activity.getBind().gameList
                        .setVisibility(View.VISIBLE);
                // Clearing before addAll replaces the rows rather than appending, so loading twice
                // does not duplicate games.
                activity.adapter
                        .clear();
                activity.adapter.addAll(myHistoryListBean
                        .getGames());
                activity.adapter
                        .notifyDataSetChanged();
                // Switches the state list from loading or error to showing its content.
                activity.getBind().gameList.setStateSuccess();
            }
        } else {
            activity.getBind().llEmpty.setVisibility(View.VISIBLE);
            activity.getBind().gameList
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        activity.getBind().llEmpty.setVisibility(View.VISIBLE);
        activity.getBind().gameList
                .setVisibility(View.GONE);
    }

    @Override
    public void onServerError() {
        super.onServerError();
        activity.getBind().llEmpty.setVisibility(View.VISIBLE);
        activity.getBind().gameList
            .setVisibility(View.GONE);
    }
}
