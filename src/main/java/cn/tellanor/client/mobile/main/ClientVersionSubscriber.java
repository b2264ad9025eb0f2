/*
 * Handles the client version response by comparing the server's latest version number with the
 * installed version code. It stores the resulting new-version flag in the shared WholeUserState
 * and then refreshes the presenter's red dot. It sets the presenter's pendingFlag first, and
 * RedDotSubscriber reads that flag to decide whether to load the version again. A non-zero ret
 * clears the flag.
 */
package cn.tellanor.client.mobile.main;

import android.content.Context;

import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.models.common.bean.init.ClientVersionBean;

import io.reactivex.annotations.NonNull;

import app.data.ImageUtils;

import app.net.NetCallback;

class ClientVersionSubscriber extends NetCallback<ClientVersionBean>{
    final MainPresenter host;
    final Context context;

    ClientVersionSubscriber(MainPresenter host,Context context){
        this.host=host;
        this.context=context;
    }
    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
    }

    @Override
    public void onData(ClientVersionBean body) {
        host.pendingFlag=true;
        if(body.getRet()==0){
            // The comparison is strictly greater: a latest version of 43 against an installed 42
            // sets the flag, while 42 against 42 clears it.
            if(body.getVer().getLatest().getVer()>ImageUtils.getVersionCode(context)){
                WholeUserState.getInstance().setNewVersion(true);
            }else{

                WholeUserState.getInstance().setNewVersion(false);
            }
        }else{
            WholeUserState.getInstance().setNewVersion(false);
        }
        host.updateMyRedDot();
    }



    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }

    @Override
    public void onServerError() {
        super.onServerError();
    }

    @Override
    public void onNetError() {

    }
}
