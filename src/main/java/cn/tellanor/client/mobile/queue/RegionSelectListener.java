/*
 * Region picker callback that shows the chosen region's name on the activity and scrolls the
 * region list back to its first position.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class RegionSelectListener implements RegionSelectHelper.RegionSelectedCallback {
    final GameQueueStepActivity activity;

    RegionSelectListener(GameQueueStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegionSelected(LocalRegionBean bean) {
        activity.setSelectedRegionName(bean.getName());
        activity.getBind().layoutRegion.regionRecyclerView.scrollToPosition(0);
    }
}
