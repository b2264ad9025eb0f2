/*
 * Handles the reply to choosing a save. On code 0 it tells the detail page, which continues with
 * the kept context, game and save. Other codes show the server message and code on the view, and
 * replies after the view is gone are dropped.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.tellanor.client.mobile.gamesave.view.SaveDetailView;

import app.net.BaseResponse;
import app.net.NetCallback;

class SaveSelectCallback extends NetCallback<BaseResponse> {

    final ExtendDetailPage owner;
    final Context context;
    final int saveId;
    final int gameId;
    /**
     * The first context goes to the base callback; the second is kept for onSaveSelected, so the
     * two may differ.
     */
    SaveSelectCallback(ExtendDetailPage owner, Context returns,Context context,int gameId,int saveId) {
        super(returns);
        this.owner = owner;
        this.context = context;
        this.gameId=gameId;
        this.saveId=saveId;
    }

    @Override
    public void onData(BaseResponse response) {
        int retCode = response.getRet();
        SaveDetailView view=owner.view;
        if(view!=null){
            if(retCode==0){
                owner.onSaveSelected(context,gameId,saveId);
            }else{
                view.showError(response.getMsg(),response.getRet());
            }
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
