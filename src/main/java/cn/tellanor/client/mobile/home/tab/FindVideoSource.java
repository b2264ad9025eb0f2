/*
 * Wraps a find-page video model as a list item and exposes only its image URL and video URL.
 * Resolution is "find", status is 2, selection is true, and every other string getter returns an
 * empty string.
 */
package cn.tellanor.client.mobile.home.tab;

import cn.tellanor.client.mobile.videohelper.BaseVideoListFragment;
import cn.tellanor.models.common.bean.home.main.find.FIndMulti1088M567VideoImgModel;

public class FindVideoSource implements BaseVideoListFragment.VideoItemData {

    FIndMulti1088M567VideoImgModel model;

    public FindVideoSource(FIndMulti1088M567VideoImgModel video) {
        model = video;
    }


    @Override
    public String getVideoId() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getPlayUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        // The model is read on each call and the constructor does not check it, so it must not be
        // null.
        return model.getImg();
    }

    @Override
    public String getQuality() {
        // The video URL goes out through getQuality, the same slot FindShareSource uses for its
        // video URL.
        return model.getVideo();
    }

    @Override
    public String getDuration() {
        return "";
    }

    @Override
    public String getResolution() {
        return "find";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public String getFormat() {
        return "";
    }

    @Override
    public int getStatus() {
        return 2;
    }

    @Override
    public boolean isSelected() {
        return true;
    }
}
