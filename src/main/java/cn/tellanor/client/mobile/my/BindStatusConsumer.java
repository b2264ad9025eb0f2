/*
 * Turns each boolean emitted by the bind-status stream into a view change: true shows the
 * presenter view's content and false hides it.
 */
package cn.tellanor.client.mobile.my;

import io.reactivex.functions.Consumer;

class BindStatusConsumer implements Consumer<Boolean> {

	final UserInfoPresenter presenter;

	BindStatusConsumer(UserInfoPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Boolean shouldBind) throws Exception {

		if (shouldBind) {

			presenter.view.showContent();
		} else {

			presenter.view.hideContent();
		}
	}
}
