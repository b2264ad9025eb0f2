/*
 * Emits one boolean telling whether the stored user has neither a bound email nor a bound phone.
 * It then increments the presenter's pendingCount and asks the presenter to refresh bind status.
 * Any throwable, such as a missing user, is printed and swallowed, and the emitter is never
 * completed here.
 */
package cn.tellanor.client.mobile.my;



import io.reactivex.ObservableOnSubscribe;import io.reactivex.ObservableEmitter;import android.text.TextUtils;

import app.data.AppState;
import cn.tellanor.models.common.bean.login.UserInfoBean;

class BindStatusOnSubscribe implements ObservableOnSubscribe<Boolean> {

	final UserInfoPresenter presenter;

	BindStatusOnSubscribe(UserInfoPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void subscribe(ObservableEmitter<Boolean> e) throws Exception {

		// 如果手机号码和邮箱都为空则需要显示绑定按钮

		try {

			UserInfoBean user = AppState.getState(presenter.getContext()).getUserInfo();

			// TextUtils.isEmpty treats null and "" alike, so an email of null and a phone of ""
			// emits true.
			e.onNext(TextUtils.isEmpty(user.getBind_email()) && TextUtils.isEmpty(user.getBind_phone()));

			presenter.pendingCount++;
			presenter.refreshBindStatus();

		} catch (Throwable tr) {

			tr.printStackTrace();
		}
	}
}
