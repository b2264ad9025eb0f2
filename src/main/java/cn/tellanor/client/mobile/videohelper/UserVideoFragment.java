/*
 * Loads one page of a user's chosen videos through ApiRequests.getUserVideos and gives it to the
 * VideoTabFragment page display. The account id comes from the arguments set by newInstance. The
 * callback converts the reply to the video center list type, or shows the error state when ret is
 * non-zero or the request fails.
 */
package cn.tellanor.client.mobile.videohelper;

import android.os.Bundle;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.net.NetCallback;
import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.models.common.bean.my.ChatUserSelectVideoBean;
import cn.tellanor.models.common.bean.video.SelectVideoBean;
import cn.tellanor.models.common.bean.video.VideoCenterBean;

/**
 * The videos a user chose to show (CUser/get_user_videos), ten a page, playing inline.
 */
public class UserVideoFragment extends VideoTabFragment {

    public static UserVideoFragment newInstance(int accountId, boolean otherUser) {
        UserVideoFragment fragment = new UserVideoFragment();
        Bundle args = new Bundle();
        args.putInt("accountId", accountId);
        args.putBoolean("otherUser", otherUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadData() {
        // With no arguments or no stored id, -1 is sent as the account.
        int accountId = getArguments() == null ? -1 : getArguments().getInt("accountId", -1);
        // The current page is copied into the callback, so the reply is shown for the page that
        // was requested even if page changes meanwhile.
        ApiRequests.getInstance().getUserVideos(getContext(), String.valueOf(accountId), page, new UserVideosCallback(this, page));
    }

    static class UserVideosCallback extends NetCallback<ChatUserSelectVideoBean> {
        final UserVideoFragment fragment;
        final int pageNo;

        UserVideosCallback(UserVideoFragment fragment, int pageNo) {
            this.fragment = fragment;
            this.pageNo = pageNo;
        }

        @Override
        public void onData(ChatUserSelectVideoBean data) {
            // Any non-zero ret is treated as an error, and nothing from the reply is shown.
            if (data.getRet() != 0) {
                fragment.showError();
                return;
            }
            List<VideoCenterBean.VideoListBean> videos = new ArrayList<>();
            // A reply with no data list gives an empty page, not an error.
            if (data.getData() != null) {
                Gson gson = new Gson();
                for (SelectVideoBean video : data.getData()) {
                    // Converts each entry by a JSON round trip, so fields carry over where their
                    // JSON names match; the rest keep their defaults.
                    videos.add(gson.fromJson(gson.toJson(video), VideoCenterBean.VideoListBean.class));
                }
            }
            // Shows the page given by pageNo, even if it is empty.
            fragment.showPage(pageNo, videos);
        }

        @Override
        public void onNetError() {
            fragment.showError();
        }
    }
}
