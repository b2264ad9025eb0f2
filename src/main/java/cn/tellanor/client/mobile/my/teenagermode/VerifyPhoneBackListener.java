/*
 * Back handler for VerifyPhoneFragment. It records the click with ViewClickTracker first, then
 * treats a null getPreFragment() as the sign that no page lies below.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * 手机验证页面的返回按钮点击处理。
 *
 * <p>有上一页时 {@code pop()} 返回，
 * 若没有上一页则 finish Activity。</p>
 */
class VerifyPhoneBackListener implements View.OnClickListener {
    final VerifyPhoneFragment fragment;

    VerifyPhoneBackListener(VerifyPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        if (fragment.getPreFragment() == null) {
            fragment.getActivity().finish();
        } else {
            fragment.pop();
        }
    }
}
