/*
 * Receives a loaded region list once. It replaces the contents of the presenter's shared region
 * list in place and then passes the region given at construction to the optional callback.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper.RegionSelectedCallback;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class RegionListLoadSubscriber implements SingleObserver<ArrayList<LocalRegionBean>> {
    final QueueSpeedTestPresenter owner;
    final RegionSelectedCallback callback;
    final LocalRegionBean region;

    RegionListLoadSubscriber(QueueSpeedTestPresenter owner, RegionSelectedCallback callback, LocalRegionBean region) {

        this.owner = owner;
        this.callback = callback;
        this.region = region;
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onSuccess(ArrayList<LocalRegionBean> result) {
        // The list is cleared and refilled instead of reassigned, so any code holding the same
        // list object sees the new entries.
        owner.regionList.clear();
        owner.regionList.addAll(result);
        // The callback fires only after the list is refilled, so it can read the new contents.
        if (callback != null){
            callback.onRegionSelected(region);
        }
    }

    @Override
    public void onError(Throwable error) {

    }
}
