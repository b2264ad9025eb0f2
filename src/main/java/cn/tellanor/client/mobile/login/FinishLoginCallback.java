package cn.tellanor.client.mobile.login;

/**
 * Used after a successful init in OneKeyFallback (the one-key login). Both outcomes close the controller's activity.
 */
class FinishLoginCallback implements OneKeyLoginController.LoginCallback {
    final OneKeyFallback owner;

    FinishLoginCallback(OneKeyFallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.owner.finishActivity();
    }
    @Override
    public void onFailure() {
        owner.owner.finishActivity();
    }
}
