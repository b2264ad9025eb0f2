package cn.tellanor.client.mobile.queue;

import app.net.BaseResponse;

/**
 * Subscribes only so the request runs. The response, any error and completion are all ignored.
 */
class EmptyResponseSubscriber extends f.a.i.i_2<h.v<BaseResponse>> {
    final RegionSubmitFunction owner;

    EmptyResponseSubscriber(RegionSubmitFunction owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(h.v<BaseResponse> t) {

    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onComplete() {

    }
}
