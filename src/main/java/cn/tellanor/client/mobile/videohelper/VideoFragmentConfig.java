/*
 * Declares the contract between the "my videos" tab and the screen that hosts it. The screen
 * supplies the user's videos, the VIP state, the charge point and which action the button offers.
 * The tab calls back when its selection empties or fills, a video is created, a reload is needed,
 * or a row is removed.
 */
package cn.tellanor.client.mobile.videohelper;

import java.util.ArrayList;

import cn.tellanor.models.common.bean.video.MyVideoListBean;

/**
 * What the "my videos" tab gets from its screen: the user's videos and the state behind its
 * action button, and the events it reports back.
 */
public class VideoFragmentConfig {

    /** What the action button of the "my videos" tab offers. */
    public enum ButtonPosition {
        /** The chosen-video limit is reached: more places can be bought. */
        BuyVideoPosition,
        /** A video can still be converted today: it can be named and chosen. */
        EditName,
        /** Not a VIP: becoming one gives conversions. */
        OpenVip,
        /** No conversions left today. */
        NoJoinNum
    }

    public interface ConfigCallback {
        int getSvip();

        ButtonPosition getButtonPosition();

        ArrayList<MyVideoListBean.VideoListBean.MyVideoBean> getMyVideos();

        MyVideoListBean.VideoListBean.ChargepointBean getChargePoint();

        void onChoiceChanged(boolean isEmpty);

        void onCreateVideoSuccess();

        void onReload();

        void onVideoRemoved(int position);
    }
}
