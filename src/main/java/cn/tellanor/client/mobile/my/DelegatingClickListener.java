/*
 * Adapts a MyAddressInfoActivity.ClickHandler to View.OnClickListener by passing each click
 * straight through, with no click tracking of its own.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

class DelegatingClickListener implements View.OnClickListener {

	final MyAddressInfoActivity.ClickHandler handler;

	DelegatingClickListener(MyAddressInfoActivity.ClickHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View view) {
		handler.handleClick(view);
	}
}
