/*
 * Records the click with ViewClickTracker and then hands the view to
 * GameInfoIntroFragment.onExtendClick, which opens the linked game list.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * 跳转到外链游戏列表
 */
class ExtendClickListener implements View.OnClickListener {
    final GameInfoIntroFragment owner;

    ExtendClickListener(GameInfoIntroFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        owner.onExtendClick(v);
    }

}
