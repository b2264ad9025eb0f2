/*
 * Consumer that replaces the presenter's region list with the received entries and then clears the
 * received list. After accept, only owner.regionList holds them.
 */
package cn.tellanor.client.mobile.queue;


import io.reactivex.functions.Consumer;import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import java.util.ArrayList;

//队列单线程测速 实时更新区域列表结果
class RegionListStore implements Consumer<ArrayList<LocalRegionBean>>
{
    final QueueSpeedTestPresenter owner;

    RegionListStore(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(ArrayList<LocalRegionBean> localRegionBeans) throws Exception {
        this.owner.regionList.clear();
        this.owner.regionList.addAll(localRegionBeans);
        localRegionBeans.clear();
    }
}
