/*
 * Records the click with ViewClickTracker, then flips the intro text between expanded and
 * collapsed by setting the opposite of its current expand state.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * 简介内容展开/收起
 */
class ContentExpandClickListener implements View.OnClickListener {
    final GameInfoIntroFragment owner;

    ContentExpandClickListener(GameInfoIntroFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        owner.getBinding().introText.setUIState(!owner.getBinding().introText.isExpand());
    }

}
