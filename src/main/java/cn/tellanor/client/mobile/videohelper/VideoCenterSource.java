/*
 * Adapts one video-center list entry to the row data the shared video list reads. Every call
 * passes straight through to the wrapped bean, with no copying or caching. The play URL comes from
 * the entry's share bean, and a missing share bean gives an empty string rather than null.
 */
package cn.tellanor.client.mobile.videohelper;

import cn.tellanor.models.common.bean.video.VideoCenterBean;

/**
 * A video-center video as a row's video: the cover, the video file (quality), the share page, the
 * title and the game.
 */
public class VideoCenterSource implements BaseVideoListFragment.VideoItemData {

    /**
     * The wrapped entry; every getter reads it live, so later changes to the bean show through.
     */
    final VideoCenterBean.VideoListBean video;

    public VideoCenterSource(VideoCenterBean.VideoListBean video) {
        this.video = video;
    }

    @Override
    public String getVideoId() {
        return video.getId();
    }

    @Override
    public String getTitle() {
        return video.getVideo_name();
    }

    @Override
    public String getSubtitle() {
        return video.getGame_name();
    }

    @Override
    public String getImageUrl() {
        return video.getShort_pic();
    }

    @Override
    public String getSource() {
        return video.getVideo_type();
    }

    @Override
    public String getResolution() {
        return "video";
    }

    @Override
    public String getFormat() {
        return "";
    }

    @Override
    public String getDuration() {
        return video.getFormatSecond();
    }

    @Override
    public String getPlayUrl() {
        return video.getShare_bean() == null ? "" : video.getShare_bean().getShare_url();
    }

    @Override
    public int getStatus() {
        return 2;
    }

    @Override
    public String getQuality() {
        // The quality slot carries the raw video file URL, not a quality label.
        return video.getVideo_url();
    }

    @Override
    public boolean isSelected() {
        return true;
    }
}
