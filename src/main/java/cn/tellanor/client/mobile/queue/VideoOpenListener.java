package cn.tellanor.client.mobile.queue;

import android.content.Context;

import cn.tellanor.client.mobile.videocenter.VideoCenterDetailActivity;
import cn.tellanor.models.common.bean.my.SingleVideoBean;

import app.net.NetCallback;

class VideoOpenListener extends NetCallback<SingleVideoBean> {
    final GameQueueLoadingActivity activity;

    VideoOpenListener(GameQueueLoadingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * The video detail opens only when ret is 0; other results are ignored here. The two flags
     * are fixed values.
     */
    @Override
    public void onData(SingleVideoBean singleVideoBean) {
        if (singleVideoBean.getRet() == 0) {
            VideoCenterDetailActivity.start(activity, singleVideoBean.getData(), false, false);
        }
    }
}
