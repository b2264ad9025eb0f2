/*
 * Receives the region the user picked. It unregisters the owner's connection callback from the
 * core manager before passing the choice on to the owner's listener, so that callback receives no
 * further connection events after the choice.
 */
package cn.tellanor.client.mobile.queue;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.gamedetail.RegionSelectHelper;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

class RegionSelectCallback implements RegionSelectHelper.RegionSelectedCallback {
    final RegionListCallback owner;

    RegionSelectCallback(RegionListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onRegionSelected(LocalRegionBean bean) {
        GameCoreManager.getInstance().removeCallback(owner.owner.connectionCallback);
        owner.listener.onRegionSelected(bean);
    }
}
