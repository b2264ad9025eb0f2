/*
 * Records the click, then has the activity's presenter bind the address, but only when the tapped
 * view is the binding's bindButton.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import app.data.ViewClickTracker;

class AddressBindClickListener implements View.OnClickListener {
	final MyAddressInfoActivity activity;

	AddressBindClickListener(MyAddressInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		ViewClickTracker.trackClick(view);
		if (view == activity.getBind().bindButton) {
			activity.presenter.bindAddress(activity);
		}
	}
}
