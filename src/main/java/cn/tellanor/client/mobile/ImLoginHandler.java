/*
 * Handles the response that carries the IM user signature. On ret 0 it initialises the IM core
 * with the app id and account type from the stored user info. It then logs in as the user given at
 * construction with the returned signature, and ImLoginCallback handles the outcome. Any other ret
 * is ignored.
 */
package cn.tellanor.client.mobile;

import android.content.Context;

import cn.tellanor.mobile.imcore.TellanorIM;
import cn.tellanor.models.common.bean.im.ImLoginBean;
import cn.tellanor.models.common.bean.login.UserInfoBean;

import app.data.AppContext;
import app.data.AppState;
import app.net.NetCallback;

class ImLoginHandler extends NetCallback<ImLoginBean> {
    final TellanorApplication application;
    final UserInfoBean user;

    ImLoginHandler(TellanorApplication application, Context applicationContext, final UserInfoBean value) {
        super(applicationContext);
        this.application = application;
        this.user = value;
    }

    @Override
    public void onData(ImLoginBean imLoginBean) {
        if (imLoginBean.getRet() == 0) {
            String user_sig = imLoginBean.getResult().getUser_sig();
            UserInfoBean.TimInformationBean tim_information = AppState.getInstance(this.application.getApplicationContext()).getUserInfo().getTim_information();
            // The app id arrives as a string and is parsed here; a non-numeric value throws
            // NumberFormatException before login starts.
            TellanorIM.getInstance().init(AppContext.getCurrentActivity(), Integer.parseInt(tim_information.getApp_id()), tim_information.getAccount_type());
            TellanorIM.getInstance().ImLogin(this.user.getId(), user_sig, new ImLoginCallback(this));
        }
    }
}
