/*
 * Handles the IM login response. With ret 0 it takes the user signature, sets up the IM client
 * from the stored user's TIM app id and account type, and logs in as the given user.
 * ImLoginListener handles the login result and reads this subscriber's presenter, context and user
 * info. Any other ret, and any network error, ends the flow here.
 */
package cn.tellanor.client.mobile.main;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.models.common.bean.im.ImLoginBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import app.data.AppContext;
import app.data.AppState;

import app.net.NetCallback;

class ImLoginSubscriber extends NetCallback<ImLoginBean> {
    final MainPresenter host;
    final Context context;
    final UserInfoBean userInfo;

    ImLoginSubscriber(MainPresenter host,Context netContext,Context context,UserInfoBean userInfo){
        super(netContext);
        this.host=host;
        this.context=context;
        this.userInfo=userInfo;
    }
    @Override
    public void onData(ImLoginBean body) {
        if (body.getRet() == 0) {
            String sign = body.getResult().getUser_sig();
            UserInfoBean bean = AppState.getInstance(context).getUserInfo();
            UserInfoBean.TimInformationBean infomation_bean = bean.getTim_information();
            // The app id is stored as a string and parsed here, so a non-numeric value throws
            // NumberFormatException before the login is attempted.
            TellanorIM.getInstance().init(AppContext.get(), Integer.parseInt(infomation_bean.getApp_id()), infomation_bean.getAccount_type());

            TellanorIM.getInstance().ImLogin(userInfo.getId(), sign, new ImLoginListener(this));
        }
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }
}
