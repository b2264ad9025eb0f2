/*
 * Records the click, then calls the owning holder's loadData.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;

class OwnerLoadClickListener implements View.OnClickListener {
    final ListWindowHolder owner;

    OwnerLoadClickListener(ListWindowHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        owner.loadData();
    }
}
