/*
 * Back button on the bind-choice screen: records the click with ViewClickTracker, then finishes
 * the hosting activity, leaving the whole binding flow.
 */
package cn.tellanor.client.mobile.bind;

import android.view.View;

import app.data.ViewClickTracker;

/**
 * 返回按钮
 */
class BindChooseBackListener implements View.OnClickListener {
    final BindChooseFragment chooseFragment;

    BindChooseBackListener(BindChooseFragment chooseFragment) {
        this.chooseFragment = chooseFragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.track(v);
        chooseFragment.getActivity().finish();
    }
}
