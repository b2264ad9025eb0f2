/*
 * Handles the reply to setting a default save. On code 0 it reports the serial's game, serial id
 * and first save id to the view and shows a success text; otherwise it shows the server message
 * and code. It reads the serial from the owning page, so that page's serialBean must be set before
 * the request is sent.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.gamesave.view.SaveDetailView;

import app.net.BaseResponse;
import app.net.NetCallback;

class SetDefaultSaveCallback extends NetCallback<BaseResponse> {

    final ExtendDetailPage owner;
    final Context context;
    SetDefaultSaveCallback(ExtendDetailPage owner, Context returns, Context context) {
        super(returns);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onData(BaseResponse response) {
        int retCode = response.getRet();
        SaveDetailView view=owner.view;
        if(view!=null){
            if(retCode==0){
                // As after a purchase, -1 stands for a serial with no saves.
                owner.view.onDefaultSaveChanged(owner.serialBean.getGame_id(), owner.serialBean.getId(), owner.serialBean.getGamesaveinfo().size()>0?owner.serialBean.getGamesaveinfo().get(0).getId():-1);
                owner.view.showMessage(context.getString(R.string.game_extend_set_default_success));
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
