/*
 * Handles the sign-in response: ret 0 shows a success snackbar and marks the user signed in. For
 * any ret it then moves on to the tourist tip, but only when needYouthCheck is false; while the
 * youth check is pending, nothing follows here.
 */
package cn.tellanor.client.mobile.main;

import android.support.v4.app.FragmentActivity;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.home.WholeUserState;
import cn.tellanor.models.common.bean.home.SignInBean;
import cn.tellanor.models.common.snack.TSnackbar;

import app.data.Logger;
import cn.tellanor.models.common.snack.SnackbarStyle;

import app.net.NetCallback;

class SignInSubscriber extends NetCallback<SignInBean>{

    final MainPresenter host;
    final FragmentActivity activity;
    SignInSubscriber(MainPresenter host,FragmentActivity activity){
        this.host=host;
        this.activity=activity;
    }

    @Override
    public void onData(SignInBean body) {
        Logger.debug("ZQ", "body="+body.toString());
        if (body.getRet() == 0) {
            // Passes 0 as the snackbar duration argument.
            TSnackbar.make(activity, activity.getString(R.string.sign_in_success_tips), 0).setStyle(SnackbarStyle.SUCCESS).show();
            WholeUserState.getInstance().setSignedIn(true);
            if(!host.needYouthCheck){
                host.checkTouristTip(activity);
            }
        }else{
            // A failed sign-in leaves the signed-in flag as it was.
            if(!host.needYouthCheck){
                host.checkTouristTip(activity);
            }
        }
    }

    @Override
    public void onNetError() {

    }
}
