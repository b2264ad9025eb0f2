/*
 * Links the adapter's attach events to the video list fragment: an attached row gets the chance to
 * start a pending play, and a detached row is stopped.
 */
package cn.tellanor.client.mobile.videohelper;

import cn.tellanor.models.common.util.adapter.AdapterAttachListener;
import cn.tellanor.models.common.util.adapter.AdapterViewHolder;

/**
 * A row coming into view plays if it was asked to (playAt before it was laid out); a row leaving
 * the view stops its video.
 */
class HolderAttachListener implements AdapterAttachListener {
    final BaseVideoListFragment fragment;

    HolderAttachListener(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttached(AdapterViewHolder holder) {
        // The fragment decides whether this holder is the one waiting to play.
        fragment.playPendingItem(holder);
    }

    @Override
    public void onDetached(AdapterViewHolder holder) {
        // Stopped when the row leaves the screen, so no video keeps playing off-screen.
        fragment.stopItem(holder);
    }
}
