/*
 * Closes the loading dialog that a login tap opened, once the login helper calls back with either
 * a cancel or a success. The login result itself is ignored.
 */
package cn.tellanor.client.mobile.login.options;

import cn.tellanor.client.mobile.login.RegisterFragment;
import cn.tellanor.models.common.bean.login.UserLoginBean;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

class DialogDismissCallback implements RegisterFragment.LoginCallback<UserLoginBean> {
    final LoadingLoginClickListener clickListener;
    final TellanorDialog dialog;

    DialogDismissCallback(LoadingLoginClickListener clickListener, TellanorDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        // The null check lets the callback work without a dialog. Cancel and success close the
        // dialog in the same way.
        if (null != dialog) dialog.dismiss();
    }

    @Override
    public void onSuccess(UserLoginBean result) {
        if (null != dialog) dialog.dismiss();
    }
}
