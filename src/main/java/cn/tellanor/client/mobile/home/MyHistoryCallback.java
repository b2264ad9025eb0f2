package cn.tellanor.client.mobile.home;

import android.view.View;

import cn.tellanor.client.mobile.databinding.ActivityMyRecenterGameBinding;
import cn.tellanor.models.common.bean.home.MyHistoryListBean;

import core.lib.common.app.net.NetCallback;

class MyHistoryCallback extends NetCallback<MyHistoryListBean> {
    final MyRecenterGameActivity activity;
    MyHistoryCallback(MyRecenterGameActivity activity) {
        this.activity = activity;
    }
    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        ((ActivityMyRecenterGameBinding) activity
                .getBind()).llEmpty.setVisibility(View.VISIBLE);
        ((ActivityMyRecenterGameBinding) activity.getBind()).rvGames
                .setVisibility(View.GONE);
    }

    @Override
    public void onData(MyHistoryListBean myHistoryListBean) {
        if (0 == myHistoryListBean
                .getRet()) {
            if (myHistoryListBean.getGames().isEmpty()) {
                ((ActivityMyRecenterGameBinding) activity.getBind()).llEmpty.setVisibility(View.VISIBLE);
                ((ActivityMyRecenterGameBinding) activity.getBind()).rvGames
                        .setVisibility(View.GONE);
            } else {
                ((ActivityMyRecenterGameBinding) activity.getBind()).llEmpty.setVisibility(View.GONE);
                ((ActivityMyRecenterGameBinding) activity.getBind()).rvGames
                        .setVisibility(View.VISIBLE);
                activity.adapter
                        .clear();
                activity.adapter.addAll(myHistoryListBean
                        .getGames());
                activity.adapter
                        .notifyDataSetChanged();
                ((ActivityMyRecenterGameBinding) activity.getBind()).rvGames.setStateSuccess();
            }
        } else {
            ((ActivityMyRecenterGameBinding) activity.getBind()).llEmpty.setVisibility(View.VISIBLE);
            ((ActivityMyRecenterGameBinding) activity.getBind()).rvGames
                    .setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        ((ActivityMyRecenterGameBinding) activity.getBind()).llEmpty.setVisibility(View.VISIBLE);
        ((ActivityMyRecenterGameBinding) activity.getBind()).rvGames
                .setVisibility(View.GONE);
    }

    @Override
    public void onServerError() {
        super.onServerError();
        ((ActivityMyRecenterGameBinding) activity.getBind()).llEmpty.setVisibility(View.VISIBLE);
        ((ActivityMyRecenterGameBinding) activity.getBind()).rvGames
            .setVisibility(View.GONE);
    }
}
