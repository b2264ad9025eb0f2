package cn.tellanor.client.mobile.login;

/**
 * Used after a failed init in OneKeyFallback (the LoginActivity screen). Both outcomes close the controller's activity.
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
