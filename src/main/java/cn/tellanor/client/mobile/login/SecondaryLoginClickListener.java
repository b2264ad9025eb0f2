/*
 * Follows the no-SIM button pattern for LoginEntryFragment. When the host is a LoginActivity, it
 * requests a login with a SecondaryLoginEmptyCallback; otherwise the click is only recorded.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class SecondaryLoginClickListener implements View.OnClickListener {
    final LoginEntryFragment fragment;

    SecondaryLoginClickListener(LoginEntryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        if(fragment.getActivity()  instanceof LoginActivity) {
            ((LoginActivity) fragment.getActivity()).requestLogin(new SecondaryLoginEmptyCallback(this));
        }
    }
}
