/*
 * RxJava consumer that forwards each emitted region to the handler's onRegion, adding no checks of
 * its own.
 */
package cn.tellanor.client.mobile.core.region;

import cn.tellanor.models.common.bean.game.RegionsBean;

import io.reactivex.functions.Consumer;

final class RegionAcceptor implements Consumer<RegionsBean> {
    final RegionHandler handler;

    RegionAcceptor(RegionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(RegionsBean regionsBean) throws Exception {
        handler.onRegion(regionsBean);
    }
}
