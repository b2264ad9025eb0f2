/*
 * Network callback tied to a VideoHelper; onData accepts the BaseResponse and does nothing with
 * it.
 */
package cn.tellanor.client.mobile.videohelper;

import app.net.BaseResponse;
import app.net.NetCallback;

class VideoDataCallback extends NetCallback<BaseResponse> {
    final VideoHelper videoHelper;

    VideoDataCallback(VideoHelper videoHelper) {
        this.videoHelper = videoHelper;
    }

    @Override
    public void onData(BaseResponse response) {

    }
}
