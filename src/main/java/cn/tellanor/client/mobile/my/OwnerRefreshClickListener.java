/*
 * Records the click, then calls the owning holder's refresh.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;

class OwnerRefreshClickListener implements View.OnClickListener {
    final ListWindowHolder owner;

    OwnerRefreshClickListener(ListWindowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        owner.refresh();
    }
}
