package cn.tellanor.client.mobile.login;

/**
 * Used after a successful init in OneKeyFallback. Both outcomes close the controller's activity.
 */
class FinishBindLoginCallback implements OneKeyLoginController.LoginCallback{
    final OneKeyFallback owner;

    FinishBindLoginCallback(OneKeyFallback owner) {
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
