/*
 * Wraps one VideoCenterBean.VideoListBean in data, which only same-package code or reflection can
 * assign.
 */
package cn.tellanor.models.common.bean.my;

import cn.tellanor.models.common.bean.video.VideoCenterBean;
import cn.tellanor.models.common.base.BaseBean;

/**
 * 单条视频信息*/
public class SingleVideoBean extends BaseBean{

    VideoCenterBean.VideoListBean data;

    public VideoCenterBean.VideoListBean getData() {
        return data;
    }
}
