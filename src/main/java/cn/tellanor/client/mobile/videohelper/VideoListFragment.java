/*
 * Reuses the video-center tab's list, paging and error display, and only changes the request. It
 * asks for one game's shared videos by page and feeds the by-time list of the reply into showPage.
 */
package cn.tellanor.client.mobile.videohelper;

import android.os.Bundle;

import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.models.common.bean.video.VideoGameListBean;

/**
 * The shared videos of one game (newest first), ten a page, playing inline.
 */
public class VideoListFragment extends VideoTabFragment {

    public static VideoListFragment newInstance(String gameId) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putString("gameId", gameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // Missing arguments fall back to an empty game id, which is still sent with the request.
        String gameId = getArguments() == null ? "" : getArguments().getString("gameId", "");
        // The page number is captured in the callback when the request is made, so each reply is
        // placed as the page that was asked for.
        ApiRequests.getInstance().getShareVideoListByGame(getContext(), page, gameId, new GameVideosCallback(this, page));
    }

    static class GameVideosCallback extends NetCallback<VideoGameListBean> {
        final VideoListFragment fragment;
        final int pageNo;

        GameVideosCallback(VideoListFragment fragment, int pageNo) {
            this.fragment = fragment;
            this.pageNo = pageNo;
        }

        @Override
        public void onData(VideoGameListBean data) {
            // A non-zero ret or a missing video list counts as an error. A present list whose
            // by-time list is null still goes to showPage, which treats null as an empty page.
            if (data.getRet() != 0 || data.getVideo_list() == null) {
                fragment.showError();
                return;
            }
            fragment.showPage(pageNo, data.getVideo_list().getBy_time());
        }

        @Override
        public void onNetError() {
            fragment.showError();
        }
    }
}
