/*
 * Builds the video center's tabs from the server's tab list. Each entry adds a title and a
 * VideoTabFragment created from its type, in server order, and the page layout is refreshed once
 * after the loop. An empty list shows the empty state, a network error shows the no-network state,
 * and a non-zero ret leaves the layout unchanged.
 */
package cn.tellanor.client.mobile.videocenter;

import cn.tellanor.client.mobile.videohelper.VideoTabFragment;
import cn.tellanor.models.common.bean.video.VideoCenterTabs;

import app.net.NetCallback;

class VideoTabsCallback extends NetCallback<VideoCenterTabs> {
    final VideoCenterActivity activity;

    VideoTabsCallback(VideoCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetError() {
        activity.getBind().pageLayout.setStateNoNet();
    }

    @Override
    public void onData(VideoCenterTabs bean) {
        if (bean.getRet() == 0) {
            if (bean.getContent().isEmpty()) {
                activity.getBind().pageLayout.setStateEmpty();
            } else {
                activity.getBind().pageLayout.setStateSuccess();
                for (VideoCenterTabs.ContentBean tBean : bean.getContent()
                ) {
                    activity.getBind().pageLayout.addTitle(tBean.getTitle());
                    VideoTabFragment fragment = VideoTabFragment.create(tBean.getType());
                    activity.getBind().pageLayout.addFragment(fragment);
                }
                activity.getBind().pageLayout.notifyFragmentChanged();
            }
        }
    }
}
