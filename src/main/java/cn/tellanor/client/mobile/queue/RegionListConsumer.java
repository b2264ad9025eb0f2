/*
 * Rx consumer that moves the loaded region list onto the UI thread through runOnUiThread, where
 * SetRegionsTask stores and shows it, so this consumer may be called on any thread.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

class RegionListConsumer implements Consumer<ArrayList<LocalRegionBean>> {
    final GameQueueStepActivity activity;

    RegionListConsumer(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ArrayList<LocalRegionBean> list) throws Exception {
        activity.runOnUiThread(new SetRegionsTask(this, list));
    }
}
