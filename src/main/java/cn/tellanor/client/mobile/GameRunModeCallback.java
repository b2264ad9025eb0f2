/*
 * Handles the game run-mode response that decides whether a login reports success. When the
 * response is ok, it saves the run mode in AppState, initialises GameCoreManager, optionally opens
 * MainActivity, tells SessionManager about the login and passes the stored login bean to the
 * LoginCallback. A not-ok response, a timeout, an error or a network error each cancel the
 * LoginCallback if one was given, so the caller gets exactly one of success or cancel from this
 * object.
 */
package cn.tellanor.client.mobile;

import android.content.Context;

import cn.tellanor.client.mobile.core.GameCoreManager;
import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.game.GameRunModeBean;
import cn.tellanor.models.common.bean.login.UserLoginBean;

import app.data.AppState;

import app.net.NetCallback;

import app.session.SessionManager;

class GameRunModeCallback extends NetCallback<GameRunModeBean> {
    final LoginRepository loginRepo;
    final Context context;
    final boolean needGoHome;
    final RegisterFragment.LoginCallback callback;
    /**
     * Login result captured at construction; it is handed unchanged to onSuccess and is not read
     * anywhere else.
     */
    final UserLoginBean userLogin;

    GameRunModeCallback(LoginRepository loginRepository, Context context, boolean needGoHome, RegisterFragment.LoginCallback callback, UserLoginBean data) {
        this.loginRepo = loginRepository;
        this.context = context;
        this.needGoHome = needGoHome;
        this.callback = callback;
        this.userLogin = data;
    }

    @Override
    public void OnTimeOut() {
        super.OnTimeOut();
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onData(GameRunModeBean gameRunModeBean) {

        if (gameRunModeBean.isOk()) {
            AppState.getInstance(context).saveRunMode(gameRunModeBean);
            GameCoreManager.getInstance().init(context);
            // needGoHome controls only whether MainActivity opens; the rest of the success path
            // runs either way.
            if (needGoHome) {
                MainActivity.launch(this.context);
            }
            // SessionManager is told about the login before the callback fires, so the caller's
            // success handler runs with the session already marked as logged in.
            SessionManager.getInstance().onLogin();
            if (callback != null) {
                callback.onSuccess(userLogin);
            }
        } else {
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    @Override
    public void onError(Throwable e1) {
        super.onError(e1);
        if (callback != null) {
            callback.onCancel();
        }
    }

    @Override
    public void onNetError() {
        super.onNetError();
        if (callback != null) {
            callback.onCancel();
        }
    }
}
