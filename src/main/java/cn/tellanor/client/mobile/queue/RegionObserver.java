/*
 * Two-pass observer of tested regions, switched on the activity's request mode. In mode 1 each
 * region is added to localRegions, and on completion the mode becomes 2 and those regions are
 * shown. In mode 2 regions are collected into nearlyRegions and re-sorted after each add. On that
 * pass's completion, the first entry is started if its weight is at least
 * LocalRegionBean.LIMIT_BAD; otherwise the test-failed state is shown.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RegionObserver implements Observer<LocalRegionBean> {
    final GameQueueStepActivity activity;

    RegionObserver(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(LocalRegionBean local) {
        if (activity.getRequestMode() == 1) {
            activity.localRegions.add(local);
        } else if (activity.getRequestMode() == 2) {
            activity.nearlyRegions.add(local);
            //排序
            activity.sortNearlyRegions();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error ends a pass the same way a normal completion does, so a failed test still
        // advances the mode or picks a result.
        onComplete();
    }

    @Override
    public void onComplete() {
        if (activity.getRequestMode() == 1) {
            activity.setRequestMode(2);
            activity.showRegions(20, activity.localRegions);
        } else {
            if (activity.nearlyRegions.isEmpty()) {
                //直接显示失败
                activity.showTestFailed();
            } else {
                LocalRegionBean model = (LocalRegionBean) activity.nearlyRegions.get(0);
                if (model.getWeight() >= LocalRegionBean.LIMIT_BAD) {
                    activity.startWithRegion(model, activity.queueData);
                } else {
                    //直接显示失败
                    activity.showTestFailed();
                }
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (activity.getRequestMode() == 1) {
            activity.localRegions.clear();
            activity.nearlyRegions.clear();
            activity.sortNearlyRegions();
        }
    }
}
