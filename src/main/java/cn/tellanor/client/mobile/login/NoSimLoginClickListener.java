/*
 * Handles the no-SIM button. When the host activity is a LoginActivity, it asks that activity to
 * log in with an EmptyLoginCallback; under any other host the click is only recorded.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class NoSimLoginClickListener implements View.OnClickListener {
    final NoSimLoginFragment fragment;

    NoSimLoginClickListener(NoSimLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.recordClick(v);
        if(fragment.getActivity()  instanceof LoginActivity) {
            ((LoginActivity) fragment.getActivity()).requestLogin(new EmptyLoginCallback(this));
        }
    }
}
