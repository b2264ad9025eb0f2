/*
 * Handles the server reply after charge points are bought for a game. On success it picks the
 * serial matching the bought charge point, stores it on the owning detail page and tells that
 * page's view which serial and save to use. Other return codes go to the inherited error display,
 * and network errors are ignored.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.tellanor.models.common.bean.save.SaveBean;
import cn.tellanor.models.common.bean.save.SerialBean;

import app.net.NetCallback;

class ChargePointSaveCallback extends NetCallback<SaveBean> {

    final ExtendDetailPage owner;
    final int chargePointId;
    final int gameId;


    ChargePointSaveCallback(ExtendDetailPage owner, Context context, int chargePointId,int gameId) {
        super(context);
        this.owner = owner;
        this.chargePointId = chargePointId;
        this.gameId=gameId;
    }

    @Override
    public void onData(SaveBean response) {
        int ret = response.getRet();
        if(ret==0){
            // the serial that belongs to the purchased charge point
            SerialBean serialBean=null;
            // The scan stops at the first serial whose charge point id equals chargePointId. If
            // none matches, serialBean stays null and nothing is shown, not even the success
            // message.
            for (int i = 0; i < response.getSerialssave().size(); i++) {
                SerialBean bean=response.getSerialssave().get(i);
                if(bean.getChargepoint_id()==chargePointId){
                    serialBean=bean;
                    break;
                }
            }
            if(serialBean!=null){
                owner.serialBean=serialBean;
                // The save id is that of the serial's first save, or -1 when its save list is
                // empty.
                owner.view.onSerialPurchased(gameId,serialBean.getId(),serialBean.getGamesaveinfo().size()>0?serialBean.getGamesaveinfo().get(0).getId():-1);
                owner.view.showMessage(response.getMsg());
            }
        }else{
            showResponseError(response.getMsg());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
       super.onError(e);
    }

    @Override
    public void onNetError() {

    }
}
