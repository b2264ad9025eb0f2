/*
 * Stream step that clears the stored last bitrate for each region passing through, keyed by its
 * id, and returns the same bean so the chain continues.
 */
package cn.tellanor.client.mobile.queue;

import app.data.AppSettings;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.functions.Function;

/**
 * 清除码率缓存
 */
class RegionIdApplyFunction implements Function<LocalRegionBean, LocalRegionBean> {
    final QueueSpeedTestPresenter owner;

    RegionIdApplyFunction(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public LocalRegionBean apply(LocalRegionBean localRegionBean) throws Exception {
        try {
            // The long id is cast to int; any failure is printed and the bean still flows on.
            AppSettings.clearLastBitrate(owner.activity, (int) localRegionBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return localRegionBean;
    }
}
