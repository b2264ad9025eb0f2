/*
 * Hands the phone step's "get code" click straight to the fragment, which owns the request logic.
 */
package cn.tellanor.client.mobile.my.teenagermode;

import android.view.View;

/**
 * The "get code" button of the phone step.
 */
class GetCodeClickListener implements View.OnClickListener {
    final VerifyPhoneFragment fragment;

    GetCodeClickListener(VerifyPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // All state and validation stay in onGetCodeClick; this class only forwards the view.
        fragment.onGetCodeClick(v);
    }
}
