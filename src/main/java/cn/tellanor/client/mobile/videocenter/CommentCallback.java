/*
 * Handles the reply to posting a comment on the detail screen's video. On ret 0 it shows the
 * updated comment count, refreshes the activity and broadcasts a COMMENT event carrying the video;
 * otherwise it shows the server message.
 */
package cn.tellanor.client.mobile.videocenter;

import cn.tellanor.models.common.base.EventMessageBuilder;

import app.net.BaseResponse;
import app.net.NetCallback;

import org.greenrobot.eventbus.EventBus;

class CommentCallback extends NetCallback<BaseResponse> {
    final VideoCenterDetailActivity activity;

    CommentCallback(VideoCenterDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(BaseResponse bean) {
        if (bean.getRet() == 0) {

            activity.getBind().bottomBar.tvCommentNum.setText(activity.video.getCommentNumAddStr());

            // Flushes the binding changes now rather than on the next frame.
            activity.getBind().executePendingBindings();
            activity.onRefresh();
            // The event type is the COMMENT ordinal, so reordering ActionType constants changes
            // the value posted.
            EventBus.getDefault().post(new EventMessageBuilder<>().setType(VideoCenterDetailActivity.ActionType.COMMENT.ordinal()).setData(activity.video));
        } else {
            activity.showError(bean.getMsg());
        }
    }

    @Override
    public void onNetError() {

    }
}
