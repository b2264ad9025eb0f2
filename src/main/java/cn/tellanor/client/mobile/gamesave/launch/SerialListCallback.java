/*
 * Delivers the serial-list reply to the presenter's view. Code 0 passes the serials with their
 * saves, and other codes pass code and message to the error handler. The view is read when the
 * reply arrives, so a detached presenter drops it, and network errors are left empty.
 */
package cn.tellanor.client.mobile.gamesave.launch;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.tellanor.client.mobile.gamesave.view.SerialListView;
import cn.tellanor.models.common.bean.save.SaveBean;
import cn.tellanor.models.common.bean.save.SerialBean;

import app.net.NetCallback;

import java.util.List;

class SerialListCallback extends NetCallback<SaveBean> {

    final GameSavePresenter presenter;

    SerialListCallback(GameSavePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onData(SaveBean response) {
        int retCode = response.getRet();
        SerialListView view=presenter.view;
        if(view!=null){
            if(retCode==0){
                List<SerialBean> serialssave = response.getSerialssave();
                presenter.view.onSerialList(serialssave);
            }else{
                view.onSerialListError(response.getRet(), response.getMsg());
            }
        }
    }
}
