/*
 * Shows the scroll header panel once the view is scrolled past the px_5 dimension, and hides it
 * otherwise.
 */
package cn.tellanor.client.mobile.my;

import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.ui.ScrollHeaderHelper;

class ScrollThresholdListener implements View.OnScrollChangeListener {
    final UserInfoFragment owner;
    final ScrollHeaderHelper panel;

    ScrollThresholdListener(UserInfoFragment owner, ScrollHeaderHelper panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The test is strict, so a scrollY equal to the dimension still hides the panel. show or
        // hide is called on every scroll change.
        if (scrollY > owner.getResources().getDimension(R.dimen.px_5)) {
            panel.show();
        } else {
            panel.hide();
        }
    }
}
