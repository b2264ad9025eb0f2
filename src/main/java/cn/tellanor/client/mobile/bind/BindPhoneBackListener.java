/*
 * Back button on the phone-binding screen: records the click with ViewClickTracker, then finishes
 * the hosting activity, ending the binding flow.
 */
package cn.tellanor.client.mobile.bind;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * 返回按钮
 */
class BindPhoneBackListener implements View.OnClickListener {
    final BindPhoneFragment chooseFragment;

    BindPhoneBackListener(BindPhoneFragment chooseFragment) {
        this.chooseFragment = chooseFragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        chooseFragment.getActivity().finish();
    }
}
