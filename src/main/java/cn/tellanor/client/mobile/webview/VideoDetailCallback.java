/*
 * Callback for a single-video request. When ret is zero it opens the video detail screen with the
 * returned data and both flags false; any other ret shows the server message through
 * showResponseError.
 */
package cn.tellanor.client.mobile.webview;

import android.content.Context;

import cn.tellanor.client.mobile.videocenter.VideoCenterDetailActivity;
import cn.tellanor.models.common.bean.my.SingleVideoBean;

import app.net.NetCallback;

/**
 * 视频详情拉取后跳转视频详情页，返回失败时提示错误信息。
 */
class VideoDetailCallback extends NetCallback<SingleVideoBean> {

    final WebActionLauncher host;

    VideoDetailCallback(WebActionLauncher host, Context context) {
        super(context);
        this.host = host;
    }

    @Override
    public void onData(SingleVideoBean data) {
        if (data.getRet() == 0) {
            VideoCenterDetailActivity.start(host.getActivity(), data.getData(), false, false);
        } else {
            showResponseError(data.getMsg());
        }
    }

    /**
     * Network errors are ignored here, so a failed request shows nothing.
     */
    @Override
    public void onNetError() {
    }
}
