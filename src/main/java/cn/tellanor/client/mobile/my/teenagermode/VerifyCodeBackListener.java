/*
 * Back handler for VerifyCodeFragment. It records the click with ViewClickTracker before deciding,
 * and takes a null getPreFragment() as the sign that no page lies below.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * 验证码输入页面的返回按钮点击处理。
 *
 * <p>有上一页时 {@code pop()} 返回，
 * 若无前置 Fragment，则 finish Activity。</p>
 */
class VerifyCodeBackListener implements View.OnClickListener {
    final VerifyCodeFragment fragment;

    VerifyCodeBackListener(VerifyCodeFragment fragment) {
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
