/*
 * Stream step that reports a region's speed-test result to the server unless the presenter's queue
 * type is 1, then returns the bean unchanged so later steps still receive it.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.functions.Function;

/**
 * 区域测速结果返回服务器
 *
 */
class RegionSubmitFunction implements Function<LocalRegionBean, LocalRegionBean> {
    final QueueSpeedTestPresenter owner;

    RegionSubmitFunction(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public LocalRegionBean apply(LocalRegionBean localRegionBean) throws Exception {
        // Queue type 1 skips the report entirely; every other type sends it.
        if (owner.getQueueType() == 1) {
        } else {
            // A failure while starting the report is only printed, so the bean is returned either
            // way.
            try {
                //返回区域测速结果给服务器
                ApiRequests.getInstance()
                        .reportSpeedTest(owner.activity, localRegionBean)
                        .subscribe(new EmptyResponseSubscriber(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return localRegionBean;
    }
}
