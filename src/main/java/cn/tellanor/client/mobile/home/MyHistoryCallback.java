package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.client.mobile.binding.ActivityRecentGameBinding;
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
        ((ActivityRecentGameBinding) activity
                .getBind()).llEmpty.setVisibility(View.VISIBLE);
        ((ActivityRecentGameBinding) activity.getBind()).gameList
                .setVisibility(View.GONE);
    }

    @Override
    public void onData(MyHistoryListBean myHistoryListBean) {
        if (0 == myHistoryListBean
                .getRet()) {
            if (myHistoryListBean.getGames().isEmpty()) {
                ((ActivityRecentGameBinding) activity.getBind()).llEmpty.setVisibility(View.VISIBLE);
                ((ActivityRecentGameBinding) activity.getBind()).gameList
                        .setVisibility(View.GONE);
            } else {
                ((ActivityRecentGameBinding) activity.getBind()).llEmpty.setVisibility(View.GONE);
                ((ActivityRecentGameBinding) activity.getBind()).gameList
                        .setVisibility(View.VISIBLE);
                activity.adapter
                        .clear();
                activity.adapter.addAll(myHistoryListBean
                        .getGames());
                activity.adapter
                        .notifyDataSetChanged();
                ((ActivityRecentGameBinding) activity.getBind()).gameList.setStateSuccess();
            }
        } else {
            ((ActivityRecentGameBinding) activity.getBind()).llEmpty.setVisibility(View.VISIBLE);
            ((ActivityRecentGameBinding) activity.getBind()).gameList
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        ((ActivityRecentGameBinding) activity.getBind()).llEmpty.setVisibility(View.VISIBLE);
        ((ActivityRecentGameBinding) activity.getBind()).gameList
                .setVisibility(View.GONE);
    }

    @Override
    public void onServerError() {
        super.onServerError();
        ((ActivityRecentGameBinding) activity.getBind()).llEmpty.setVisibility(View.VISIBLE);
        ((ActivityRecentGameBinding) activity.getBind()).gameList
            .setVisibility(View.GONE);
    }
}
