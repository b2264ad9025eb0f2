/*
 * Follow-up callback for LoginActivity after it is relaunched on an auth result other than 1000 or
 * 1003. Either way it ends, it finishes the controller's activity if its flag is set, then passes
 * onFailure to the wrapped callback if there is one.
 */
package cn.tellanor.client.mobile.login;

class OneKeyRetryCallback implements OneKeyLoginController.LoginCallback {
    final OneKeyAuthListener owner;
    final boolean finishOnSuccess;
    final OneKeyLoginController.LoginCallback callback;

    OneKeyRetryCallback(OneKeyAuthListener owner, boolean finishOnSuccess, OneKeyLoginController.LoginCallback callback) {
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
