/*
 * A tab that shows the user's videos as held by the config callback, not loaded from the network:
 * page 1 is a copy of that list and any later page is empty. A refresh is passed back to the
 * config to reload.
 */
package cn.tellanor.client.mobile.videocenter;

import cn.tellanor.client.mobile.videohelper.VideoFragmentConfig;
import cn.tellanor.client.mobile.videohelper.VideoTabFragment;
import cn.tellanor.models.common.bean.video.VideoCenterBean;

import java.util.ArrayList;

/**
 * The "my videos" tab: the user's own recorded videos as the screen loaded them; a refresh asks
 * the screen to load them again.
 */
public class MyVideoFragment extends VideoTabFragment {

    VideoFragmentConfig.ConfigCallback config;

    public static MyVideoFragment create(VideoFragmentConfig.ConfigCallback config) {
        MyVideoFragment fragment = new MyVideoFragment();
        fragment.config = config;
        return fragment;
    }

    @Override
    public void loadData() {
        if (config == null) {
            // With no config there is nothing to show, so page 1 is given a null list.
            showPage(1, null);
            return;
        }
        // All videos arrive on page 1, so later pages are answered with an empty list.
        if (page > 1) {
            showPage(page, new ArrayList<VideoCenterBean.VideoListBean>());
            return;
        }
        // A new list is built, so later changes to the config's list don't change the page.
        showPage(1, new ArrayList<VideoCenterBean.VideoListBean>(config.getMyVideos()));
    }

    @Override
    public void onRefresh() {
        // Refresh does not load by itself; it relies on the config to trigger the reload.
        if (config != null) {
            config.onReload();
        }
    }
}
