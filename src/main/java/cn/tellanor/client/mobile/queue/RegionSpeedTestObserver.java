/*
 * Runs a two-stage region test keyed on the presenter's shared queueType. In stage 1 it gathers
 * regions into cachedRegions and then starts stage 2 on that list. When stage 2 completes, the
 * first entry of regionList decides between the game check and the failure path.
 */
package cn.tellanor.client.mobile.queue;



import io.reactivex.disposables.Disposable;import io.reactivex.Observer;import app.data.Logger;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class RegionSpeedTestObserver implements Observer<LocalRegionBean> {
    final QueueSpeedTestPresenter queue;

    RegionSpeedTestObserver(QueueSpeedTestPresenter queue) {
        this.queue = queue;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Clearing on subscribe keeps results from an earlier stage-1 run out of the new list.
        if (queue.getQueueType() == 1) {
            queue.cachedRegions.clear();
        }
    }

    @Override
    public void onNext(LocalRegionBean bean) {
        if (queue.getQueueType() == 1) {
            queue.cachedRegions.add(bean);
        } else {
            queue.getQueueType();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error does not fail the test: every step listener gets onJoin with the presenter's
        // testData.
        for (QueueStepListener listener : queue.listeners) {
            listener.onJoin(queue.testData);
        }
    }

    @Override
    public void onComplete() {
        Logger.d("新的排队页面--测速", " 普通测速完成");
        if (queue.getQueueType() == 1) {
            // ping round finished: move to the next stage and test the collected regions
            queue.setQueueType(2);
            Logger.d("新的排队页面--测速", " 普通ping测速完成");
            queue.startSpeedTest(20, queue.cachedRegions);
        } else {
            if (queue.regionList.size() == 0) {
                Logger.d("新的排队页面--测速", "普通测速完成 没有数据 失败");
                queue.onTestFailed();
            } else {
                LocalRegionBean localRegionBean = queue.regionList.get(0);
                // Only a first region with weight at least LIMIT_BAD goes ahead; listeners get
                // onStart before checkRunningGame runs with a fresh test callback.
                if (localRegionBean.getWeight() >= LocalRegionBean.LIMIT_BAD) {
                    Logger.d("新的排队页面--测速", "普通测速成功 选择这个默认的选区");
                    for (QueueStepListener listener : queue.listeners) {
                        listener.onStart();
                    }
                    queue.checkRunningGame(localRegionBean, queue.createTestCallback());
                } else {
                    Logger.d("新的排队页面--测速", "普通测速完成 如果第一个都是最差的 那么就全面测速");
                    queue.onTestFailed();
                }
            }
        }
    }
}
