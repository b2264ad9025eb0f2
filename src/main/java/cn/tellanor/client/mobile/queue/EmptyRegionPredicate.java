/*
 * Filter step in the speed-test stream. An empty region list is logged, along with whether the
 * check ran on the main thread. It is then reported to the presenter's onTestFailed and dropped,
 * while any non-empty list passes on.
 */
package cn.tellanor.client.mobile.queue;


import io.reactivex.functions.Predicate;import android.os.Looper;

import app.data.Logger;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import java.util.ArrayList;

class EmptyRegionPredicate implements Predicate<ArrayList<LocalRegionBean>> {
    final QueueSpeedTestPresenter owner;

    EmptyRegionPredicate(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(ArrayList<LocalRegionBean> arrayList) throws Exception {
        boolean isEmpty = arrayList.isEmpty();
        if (isEmpty) {
            Logger.d("新的排队页面--测速", "普通测速完成 没有选区 主线程=" + (Looper.getMainLooper() == Looper.myLooper()));
            owner.onTestFailed();
        }
        return !isEmpty;
    }
}
