/*
 * Hands the code step's "send again" click straight to the fragment, which handles resending.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.view.View;

/**
 * The "send again" button of the code step.
 */
class ResendCodeClickListener implements View.OnClickListener {
    final VerifyCodeFragment fragment;

    ResendCodeClickListener(VerifyCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Any countdown or request logic lives in onResendClick; nothing is checked here.
        fragment.onResendClick(v);
    }
}
