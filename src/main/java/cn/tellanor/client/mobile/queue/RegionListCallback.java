/*
 * Handles the fresh region list fetched during queue speed testing. With ret 0, it keeps the
 * regions whose status is 1 and that are also in the presenter's current list. It replaces that
 * list with them in server order and checks the running game for the first one. An empty result
 * clears the list and reports failure to the listener. Ret -105 passes the response to
 * RegionRepository and shows the empty-region message, and any other ret shows the server message.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;
import android.text.TextUtils;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.client.mobile.speed.BaseSpeedTestActivity;
import cn.tellanor.models.common.bean.game.GameRegionListBean;
import cn.tellanor.models.common.bean.gametest.LocalRegionBean;

import app.net.NetCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//队列单线程测速 获取新的区域列表
class RegionListCallback extends NetCallback<GameRegionListBean>
{
    final QueueSpeedTestPresenter owner;

    final BaseSpeedTestActivity.SpeedTestResultListener listener;

    RegionListCallback(QueueSpeedTestPresenter owner, Context context, BaseSpeedTestActivity.SpeedTestResultListener listener) {
        super(context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onData(GameRegionListBean bean) {
        if (bean.getRet() == 0) {
            // A copy is used so matched entries can be removed without touching owner.regionList,
            // and so each old region is matched at most once.
            List<LocalRegionBean> list = new ArrayList<LocalRegionBean>(owner.regionList);
            ArrayList<LocalRegionBean> lastLIst = owner.convertRegions(bean.getRegions(), true);
            ArrayList<LocalRegionBean> canUseList = new ArrayList<>();
            // The loop stops at the end of the new list or once every old region is matched. For
            // example, old ids {3,5} and new [5 status 1, 3 status 0, 3 status 1] keep 5 and then
            // the second 3.
            for (int i =0; !(i >= lastLIst.size()||list.isEmpty()); ++i) {
                LocalRegionBean localRegionBean = lastLIst.get(i);
                String status = localRegionBean.getStatus();
                if (!TextUtils.isEmpty(status) && status.equals("1")) {
                    Iterator<LocalRegionBean> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getId() == localRegionBean.getId()) {
                            canUseList.add(localRegionBean);
                            iterator.remove();
                            break;
                        }
                    }
                }
            }
            if (canUseList.isEmpty()) {
                this.owner.regionList.clear();
                this.listener.onFailed();
                return;
            }
            this.owner.regionList.clear();
            this.owner.regionList.addAll(canUseList);
            // The first kept region in server order is the one checked, and RegionSelectCallback
            // gets this callback.
            LocalRegionBean localRegionBean2 = this.owner.regionList.get(0);
            this.owner.checkRunningGame(localRegionBean2, new RegionSelectCallback(this));
        } else if (bean.getRet() == -105) {
            RegionRepository.getInstance().handleEmptyRegions(bean);
            this.showResponseError(this.owner.activity.getString(R.string.region_list_empty_refer));
        } else {
            this.showResponseError(bean.getMsg());
        }
    }
}
