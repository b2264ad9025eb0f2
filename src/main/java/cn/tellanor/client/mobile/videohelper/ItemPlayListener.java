/*
 * Click handler for a row's play button: it records the click, reports a "play" action for the row
 * position, and then has the fragment play the row's video inside this row's binding.
 */
package cn.tellanor.client.mobile.videohelper;

import android.view.View;

import app.data.ViewClickTracker;
import cn.tellanor.client.mobile.binding.IncludedBinding;

/**
 * The play button of a row: its video plays inline (the row playing before stops).
 */
class ItemPlayListener implements View.OnClickListener {
    final BaseVideoListFragment fragment;
    final int position;
    final IncludedBinding binding;
    final BaseVideoListFragment.VideoItemData model;

    ItemPlayListener(BaseVideoListFragment fragment, int position, IncludedBinding binding, BaseVideoListFragment.VideoItemData model) {
        this.fragment = fragment;
        this.position = position;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Tracking runs first, so the click is counted even if playback fails.
        ViewClickTracker.trackClick(v);
        fragment.onItemAction("play", position);
        // The binding tells the fragment which row's views hold the player.
        fragment.playVideo(binding, model, position);
    }
}
