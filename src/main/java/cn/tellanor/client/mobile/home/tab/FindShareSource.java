/*
 * Adapts a discover video item to the video list's item interface by mapping its information flow,
 * caption, picture, video URL and share URL onto the getters. Values the item does not supply are
 * empty strings, and status, selection and resolution are fixed.
 */
package cn.tellanor.client.mobile.home.tab;

import cn.tellanor.client.mobile.find.DiscoverItemFactory;
import cn.tellanor.client.mobile.videohelper.BaseVideoListFragment;
import cn.tellanor.models.common.bean.find.FindShareInfoBean;

public class FindShareSource implements BaseVideoListFragment.VideoItemData {
    DiscoverItemFactory.DiscoverVideoItem source;

    public FindShareSource(DiscoverItemFactory.DiscoverVideoItem source) {
        this.source = source;
    }

    @Override
    public String getVideoId() {
        return source.getInformationFlow();
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return source.getGameCaption();
    }

    @Override
    public String getPlayUrl() {
        // Checks the share action, its params and the share URL in turn and returns an empty
        // string if any of them is null, so this getter never returns null itself.
        FindShareInfoBean.ShareActionBean bean = source.getShareAction();
        if (bean != null && bean.getAction_params() != null &&
                bean.getAction_params().getShare_url() != null) {
            return bean.getAction_params().getShare_url();
        }
        return "";
    }

    @Override
    public String getImageUrl() {
        return source.getPic4();
    }

    @Override
    public String getQuality() {
       // The slot named quality carries the item's video URL here, the same slot FindVideoSource
       // uses for its video URL.
       return source.getVideoUrl();
    }

    @Override
    public String getDuration() {
        return "";
    }

    @Override
    public String getResolution() {
        // The marker "find" is the same one FindVideoSource returns.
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
