/*
 * Back button for NoSimLoginFragment: it records the click, then finishes the hosting activity
 * when there is no previous fragment and the fragment is attached, and pops the fragment in every
 * other case.
 */
package cn.tellanor.client.mobile.login;

import android.view.View;

import app.data.ViewClickTracker;

class BackClickListener implements View.OnClickListener {
    final NoSimLoginFragment fragment;

    BackClickListener(NoSimLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ViewClickTracker.trackClick(v);
        if (fragment.getPreFragment() == null && fragment.getActivity() != null) {
            fragment.getActivity().finish();
        } else {
            fragment.pop();
        }

    }
}
