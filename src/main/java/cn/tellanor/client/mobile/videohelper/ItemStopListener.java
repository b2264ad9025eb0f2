/*
 * Click handler for a row's pause button: it reports a "pause" action for the position and pauses
 * the shared video helper, but only when that helper is playing in this row.
 */
package cn.tellanor.client.mobile.videohelper;

import android.view.View;

import cn.tellanor.client.mobile.binding.IncludedBinding;

/**
 * The pause button of a row: the video pauses (play resumes it).
 */
class ItemStopListener implements View.OnClickListener {
    final BaseVideoListFragment fragment;
    final IncludedBinding binding;
    final int position;

    ItemStopListener(BaseVideoListFragment fragment, IncludedBinding binding, int position) {
        this.fragment = fragment;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        fragment.onItemAction("pause", position);
        // Compared by identity with this row's binding, so a pause button of a row that no longer
        // holds the player leaves another row's video playing.
        if (fragment.getVideoHelper().getCurrentBinding() == binding) {
            fragment.getVideoHelper().pause();
        }
    }
}
