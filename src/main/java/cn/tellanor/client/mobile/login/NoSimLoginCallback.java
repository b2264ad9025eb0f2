/*
 * Follow-up callback for LoginActivity after it is relaunched on auth code 1003. In both outcomes
 * it finishes the controller's activity when its flag is set, then reports onFailure to the
 * wrapped callback if there is one.
 */
package cn.tellanor.client.mobile.login;

class NoSimLoginCallback implements OneKeyLoginController.LoginCallback {
    final OneKeyAuthListener owner;
    final boolean finishOnSuccess;
    final OneKeyLoginController.LoginCallback callback;

    NoSimLoginCallback(OneKeyAuthListener owner, boolean finishOnSuccess, OneKeyLoginController.LoginCallback callback) {
        this.owner = owner;
        this.finishOnSuccess = finishOnSuccess;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (finishOnSuccess) {
            owner.owner.finishActivity();
        }
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public void onFailure() {
        if (finishOnSuccess) {
            owner.owner.finishActivity();
        }
        if (callback != null) {
            callback.onFailure();
        }
    }
}
