/*
 * Reacts to the scroll header's show and hide events by fading the fragment's frame layout in or
 * out and setting isVipUser to match. Each finished show or hide also asks the fragment to refresh
 * the user info.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;

class PanelStateListener implements ScrollHeaderHelper.HeaderOffsetListener {
    final UserInfoFragment owner;

    PanelStateListener(UserInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
        owner.getBinding().frameLayout.setVisibility(View.VISIBLE);
        // isVipUser follows the panel state here: true after a show and false after a hide.
        owner.isVipUser = true;
        owner.postUserInfoRefresh();
    }

    @Override
    public void onHide() {
        owner.getBinding().frameLayout.setVisibility(View.GONE);
        owner.isVipUser = false;
        owner.postUserInfoRefresh();
    }

    @Override
    public void onShowStart() {
        // Both start events make the layout visible, so the alpha changes during a hide can still
        // be seen before it is set to GONE.
        owner.getBinding().frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideStart() {
        owner.getBinding().frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShowProgress(float offset) {
        // The progress offset is used directly as alpha, where 0 is transparent and 1 is opaque.
        owner.getBinding().frameLayout.setAlpha(offset);
    }

    @Override
    public void onHideProgress(float offset) {
        onShowProgress(offset);
    }
}
