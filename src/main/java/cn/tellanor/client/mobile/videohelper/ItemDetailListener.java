/*
 * Click handler for a row's detail tap: it records a "detail" action for the row position, then
 * asks the fragment to open the row's video by id.
 */
package cn.tellanor.client.mobile.videohelper;

import android.view.View;

import cn.tellanor.client.mobile.binding.IncludedBinding;

/**
 * A tap on a row's cover: the list opens the video (onVideoAction with its id).
 */
class ItemDetailListener implements View.OnClickListener {
    final BaseVideoListFragment fragment;
    final int position;
    final IncludedBinding binding;
    final BaseVideoListFragment.VideoItemData model;

    ItemDetailListener(BaseVideoListFragment fragment, int position, IncludedBinding binding, BaseVideoListFragment.VideoItemData model) {
        this.fragment = fragment;
        this.position = position;
        this.binding = binding;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The action is recorded before the video is opened.
        fragment.onItemAction("detail", position);
        fragment.onVideoAction(model.getVideoId());
    }
}
