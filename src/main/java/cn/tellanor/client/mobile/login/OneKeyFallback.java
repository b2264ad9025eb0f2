package cn.tellanor.client.mobile.login;

import cn.tellanor.models.common.bean.login.OneKeyLoginInitResultBean;

import app.data.AppContext;

/**
 * Init callback for prepareLogin. A ready one-key SDK runs the one-key login (LoginActivity with
 * data false); a failed init opens the LoginActivity screen (data true).
 */
class OneKeyFallback implements OneKeyInitCallback {
    final OneKeyLoginController owner;

    OneKeyFallback(OneKeyLoginController owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        // A missing controller context is replaced with the application context before launching.
        if (owner.context == null) {
            owner.context = AppContext.getContext();
        }
        LoginActivity.launchLogin(owner.context, false, false, 0, new FinishLoginCallback(this));
    }

    @Override
    public void onFailure(OneKeyLoginInitResultBean infomation) {
        if (owner.context == null) {
            owner.context = AppContext.getContext();
        }
        LoginActivity.launchLogin(owner.context, false, true, 0, new FinishBindLoginCallback(this));
    }

}
