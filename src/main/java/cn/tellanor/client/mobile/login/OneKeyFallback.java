package cn.tellanor.client.mobile.login;

import cn.tellanor.models.common.bean.login.OneKeyLoginInitResultBean;

import app.data.AppContext;

/**
 * Init callback for prepareLogin. Both outcomes open LoginActivity; only the third argument
 * differs (false on failure, true on success).
 */
class OneKeyFallback implements OneKeyInitCallback {
    final OneKeyLoginController owner;

    OneKeyFallback(OneKeyLoginController owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure() {
        // A missing controller context is replaced with the application context before launching.
        if (owner.context == null) {
            owner.context = AppContext.getContext();
        }
        LoginActivity.launchLogin(owner.context, false, false, 0, new FinishLoginCallback(this));
    }

    @Override
    public void onSuccess(OneKeyLoginInitResultBean infomation) {
        if (owner.context == null) {
            owner.context = AppContext.getContext();
        }
        LoginActivity.launchLogin(owner.context, false, true, 0, new FinishBindLoginCallback(this));
    }

}
