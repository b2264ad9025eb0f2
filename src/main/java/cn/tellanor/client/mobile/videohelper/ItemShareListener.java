/*
 * Click handler for a row's share button; it passes the row model's image URL, title, subtitle,
 * play URL and video id to the fragment's shareVideo.
 */
package cn.tellanor.client.mobile.videohelper;

import android.view.View;

/**
 * The share button of a row: shares the video's page.
 */
class ItemShareListener implements View.OnClickListener {
    final BaseVideoListFragment fragment;
    final BaseVideoListFragment.VideoItemData model;

    ItemShareListener(BaseVideoListFragment fragment, BaseVideoListFragment.VideoItemData model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The image URL fills the first two arguments.
        fragment.shareVideo(model.getImageUrl(), model.getImageUrl(), model.getTitle(), model.getSubtitle(),
                model.getPlayUrl(), model.getVideoId());
    }
}
