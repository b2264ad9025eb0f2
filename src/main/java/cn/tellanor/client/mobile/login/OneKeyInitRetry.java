/*
 * Init callback that loginWhenReady passes when the one-key SDK is not yet initialised or not
 * prefetched. It keeps the requested flags and callback, and calls startAuthPage with them after
 * both a successful and a failed init, so the auth page is tried in either case.
 */
package cn.tellanor.client.mobile.login;

import cn.tellanor.models.common.bean.login.OneKeyLoginInitResultBean;

class OneKeyInitRetry implements OneKeyInitCallback {
    final OneKeyLoginController owner;
    final boolean customView;
    final boolean finishOnSuccess;
    final boolean bindFlow;
    final OneKeyLoginController.LoginCallback callback;

    OneKeyInitRetry(OneKeyLoginController owner, boolean customView, boolean finishOnSuccess, boolean bindFlow, OneKeyLoginController.LoginCallback callback) {
        this.owner = owner;
        this.customView = customView;
        this.finishOnSuccess = finishOnSuccess;
        this.bindFlow = bindFlow;
        this.callback = callback;
    }

    @Override
    public void onFailure(OneKeyLoginInitResultBean infomation) {
        owner.startAuthPage(customView, finishOnSuccess, bindFlow, callback);
    }


    @Override
    public void onSuccess() {
        owner.startAuthPage(customView, finishOnSuccess, bindFlow, callback);
    }
}
