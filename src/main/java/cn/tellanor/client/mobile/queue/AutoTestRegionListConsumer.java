/*
 * Receives a region list on whatever thread emits it and hands the list and this consumer to a
 * QueueListSetter on the UI thread.
 */
package cn.tellanor.client.mobile.queue;


import io.reactivex.functions.Consumer;import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import java.util.ArrayList;

class AutoTestRegionListConsumer implements Consumer<ArrayList<LocalRegionBean>> {
    final QueueSpeedTestPresenter owner;

    AutoTestRegionListConsumer(QueueSpeedTestPresenter owner) {
        this.owner = owner;
    }

    /**
     * The list is applied on the activity's UI thread instead of the calling thread.
     */
    @Override
    public void accept(ArrayList<LocalRegionBean> arrayList) throws Exception {
        // runOnUiThread runs the setter at once when called from the UI thread, otherwise it posts
        // it there.
        owner.activity.runOnUiThread(new QueueListSetter(this, arrayList));
    }
}
