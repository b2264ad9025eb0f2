/*
 * Receives the server's reply to a video view report and ignores it, so a report that succeeds or
 * fails never changes the screen.
 */
package cn.tellanor.client.mobile.videohelper;

import app.net.BaseResponse;
import app.net.NetCallback;

/**
 * The answer to a video's view report (video/look_a_video): nothing to show.
 */
class VideoDetailCallback extends NetCallback<BaseResponse> {
    final BaseVideoListFragment fragment;

    VideoDetailCallback(BaseVideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onData(BaseResponse data) {
    }
}
