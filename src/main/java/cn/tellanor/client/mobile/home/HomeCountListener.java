/*
 * Keeps the header's unread badge in step with the count pushed through setImUnMsg.
 */
package cn.tellanor.client.mobile.home;

import android.view.View;

/**
 * Shows the unread message count on the header's message icon (nothing when there is none).
 */
class HomeCountListener extends WholeUserStateListener {
    final HomeFragment host;

    HomeCountListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void setImUnMsg(Long count) {
        // A null binding means the view is gone, so the update is dropped.
        if (host.getBinding() == null) {
            return;
        }
        // A null count is read as 0, which clears and hides the badge; a count of 5 shows "5".
        long value = count == null ? 0 : count;
        host.getBinding().titleBinding.tipBinding.numText.setText(value > 0 ? String.valueOf(value) : "");
        host.getBinding().titleBinding.tipBinding.numText.setVisibility(value > 0 ? View.VISIBLE : View.GONE);
    }
}
