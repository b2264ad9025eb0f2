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
        // A network failure shows the no-network state.
        activity.getBind().tabPager.setStateNoNet();
    }

    @Override
    public void onData(VideoCenterTabs bean) {
        if (bean.getRet() == 0) {
            if (bean.getContent().isEmpty()) {
                activity.getBind().tabPager.setStateEmpty();
            } else {
                activity.getBind().tabPager.setStateSuccess();
                // Each title and its fragment are added in the same pass, so tab i always pairs
                // with fragment i.
                for (VideoCenterTabs.ContentBean tBean : bean.getContent()
                ) {
                    activity.getBind().tabPager.addTitle(tBean.getTitle());
                    VideoTabFragment fragment = VideoTabFragment.create(tBean.getType());
                    activity.getBind().tabPager.addFragment(fragment);
                }
                // The pager is notified once, after all tabs are added, rather than once per tab.
                activity.getBind().tabPager.notifyFragmentChanged();
            }
        }
    }
}
