package cn.tellanor.models.common.Bean.my;

import cn.tellanor.models.common.Bean.Video.VideoCenterBean;
import cn.tellanor.models.common.base.BaseBean;

/**
 * 单条视频信息*/
public class SingleVideoBean extends BaseBean{

    /**
     * Has no setter; getData returns null until it is filled.
     */
    VideoCenterBean.VideoListBean data;

    public VideoCenterBean.VideoListBean getData() {
        return data;
    }
}
