/*
 * Closes the QQ login proxy activity once the error snackbar raised by ThirdPartyLoginCallback is
 * dismissed, reaching it through that callback's owner listener.
 */
package cn.tellanor.client.mobile.login;

import cn.tellanor.models.common.snack.TSnackbar;

class SnackbarDismissCallback extends TSnackbar.SnackbarCallback {
    final ThirdPartyLoginCallback owner;

    SnackbarDismissCallback(ThirdPartyLoginCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismissed(TSnackbar snackbar, int event) {
        super.onDismissed(snackbar, event);
        owner.owner.activity.releaseAndFinish();
    }

}
