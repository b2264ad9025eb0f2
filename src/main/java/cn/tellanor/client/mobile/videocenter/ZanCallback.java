/*
 * On a successful zan reply, updates the count text, marks the video as thumbed on both the
 * activity's video and the bound one, selects the button and broadcasts a ZAN event with the
 * video.
 */
package cn.tellanor.client.mobile.videocenter;

import cn.tellanor.models.common.base.EventMessageBuilder;

import app.net.BaseResponse;
import app.net.NetCallback;

import org.greenrobot.eventbus.EventBus;

class ZanCallback extends NetCallback<BaseResponse> {
    final VideoCenterDetailActivity activity;

    ZanCallback(VideoCenterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(BaseResponse bean) {
        if (bean.getRet() == 0) {
            // The new count text comes from getZanNumAdd; a failed reply changes nothing here.
            activity.getBind().bottomBar.tvZan.setText(activity.video.getZanNumAdd());
            activity.video.setThumb(true);
            activity.getBind().getVideo().setThumb(true);
            // Being selected makes the next tvZan tap call cancelZan instead of zan.
            activity.getBind().bottomBar.tvZan.setSelected(true);
            EventBus.getDefault().post(new EventMessageBuilder<>().setType(VideoCenterDetailActivity.ActionType.ZAN.ordinal()).setData(activity.video));
        }
    }

    @Override
    public void onNetError() {


    }
}
