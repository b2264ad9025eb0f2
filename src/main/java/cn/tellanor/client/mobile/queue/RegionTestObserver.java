/*
 * Observes the full speed test across all regions and decides what happens when it ends. An error,
 * an empty result or a best result below LIMIT_BAD tells each step listener to offer joining with
 * the presenter's test data. A usable best result first tells the listeners to start, then either
 * runs the speed-test completion with a SpeedTestCallback or checks for a running game with that
 * region. Each completion, whatever its outcome, then reports the finished task through
 * ApiRequests.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.ApiRequests;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import app.data.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;

class RegionTestObserver implements Observer<LocalRegionBean> {
    final QueueSpeedTestPresenter presenter;

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    RegionTestObserver(QueueSpeedTestPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Results are not handled one by one: only the presenter's regionList is read at completion.
     */
    @Override
    public void onNext(LocalRegionBean localRegionBean) {
    }

    /**
     * On error the listeners are told to offer joining, and the finished-task request that
     * onComplete sends is not sent.
     */
    @Override
    public void onError(Throwable throwable) {
        Logger.d("新的排队页面--测速", "全面测速失败");
        Iterator iterator = this.presenter.listeners.iterator();

        while(iterator.hasNext()) {
            QueueStepListener listener = (QueueStepListener)iterator.next();
            listener.onJoin(this.presenter.testData);
        }

    }

    @Override
    public void onComplete() {
        Logger.d("新的排队页面--测速", "全面测速完成");
        Iterator iterator;
        QueueStepListener listener;
        // An empty regionList counts as a failed test and is handled the same way as an error.
        if (presenter.regionList.size() == 0) {
            Logger.d("新的排队页面--测速", "全面测速完成 没有数据 失败");
            iterator = presenter.listeners.iterator();

            while(iterator.hasNext()) {
                listener = (QueueStepListener)iterator.next();
                listener.onJoin(presenter.testData);
            }
        } else {
            // Only the first entry of regionList is judged.
            LocalRegionBean bean = presenter.regionList.get(0);
            // A weight at or above LIMIT_BAD counts as usable; a lower weight sends the listeners
            // to the join offer instead.
            if (bean.getWeight() >= LocalRegionBean.LIMIT_BAD) {
                // getRegionList() is checked separately from the regionList field. When it is
                // empty, completion goes through onSpeedTestComplete; otherwise the running-game
                // check uses the first bean.
                if (presenter.getRegionList().isEmpty()) {
                    iterator = presenter.listeners.iterator();

                    while(iterator.hasNext()) {
                        listener = (QueueStepListener)iterator.next();
                        // Listeners get onStart before either follow-up call, so
                        // SpeedTestStateListener has already ended testing and marked a connect as
                        // pending.
                        listener.onStart();
                    }

                    presenter.onSpeedTestComplete(new SpeedTestCallback(this));
                } else {
                    Logger.d("新的排队页面--测速", "全面测速成功  等待加入队列");
                    iterator = presenter.listeners.iterator();

                    while(iterator.hasNext()) {
                        listener = (QueueStepListener)iterator.next();
                        listener.onStart();
                    }

                    presenter.checkRunningGame(bean, presenter.createTestCallback());
                }
            } else {
                Logger.d("新的排队页面--测速", "全面测速失败 测速结果不可用");
                iterator = presenter.listeners.iterator();

                while(iterator.hasNext()) {
                    listener = (QueueStepListener)iterator.next();
                    listener.onJoin(presenter.testData);
                }
            }
        }

        // This runs at the end of every onComplete branch, including the empty and weak-result
        // failures.
        ApiRequests.getInstance().completeSpeedTestTask(presenter.activity, new RegionDataObserver(this));
    }
}
