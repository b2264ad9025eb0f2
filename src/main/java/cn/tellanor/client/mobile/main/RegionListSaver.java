/*
 * Runs on a worker thread. It stores the region list in RegionRepository when ret is 0 or -105,
 * marks auto region selection in preferences when needed, and then posts an event with code 200024
 * on the default EventBus. Any throwable is swallowed, so a failure in one step also skips every
 * step after it, including the event.
 */
package cn.tellanor.client.mobile.main;

import cn.tellanor.models.common.bean.game.GameRegionListBean;

import app.data.AppState;

import cn.tellanor.client.mobile.region.RegionRepository;
import cn.tellanor.models.common.base.EventMessageBuilder;
import app.data.ImageUtils;

import org.greenrobot.eventbus.EventBus;

class RegionListSaver implements Runnable{
    final GameRegionSubscriber owner;
    final GameRegionListBean regionList;
    RegionListSaver(GameRegionSubscriber owner,GameRegionListBean regionList){
        this.owner=owner;
        this.regionList=regionList;
    }
    @Override
    public void run() {
        try{
            // Any other ret saves nothing but still reaches the flag check and the event.
            if(regionList.getRet()==0){
                RegionRepository.getInstance().save(regionList);
            }else if(regionList.getRet()==-105){
                RegionRepository.getInstance().save(regionList);
            }

            // The flag is written only when the config enables auto-select and no region has been
            // chosen yet. The flag goes to the app config preferences.
            if(AppState.getInstance(owner.context).getConfig().getAuto_select_region()>0
                    && RegionRepository.getInstance().getSelectedRegion()==null){
                ImageUtils.put(owner.context, "auto_select_region", true);
            }

            EventMessageBuilder<GameRegionListBean> builder=new EventMessageBuilder<>();
            EventBus.getDefault().post(builder.setCode(200024));
        }catch (Throwable throwable){

        }
    }

}
