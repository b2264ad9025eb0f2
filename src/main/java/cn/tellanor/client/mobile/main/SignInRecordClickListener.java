/*
 * Click handler for a sign-in record: it dismisses the presenter's current dialog if there is one,
 * then opens the record's action through WebActionLauncher using the action's type and param.
 */
package cn.tellanor.client.mobile.main;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.tellanor.models.common.bean.home.SignInBean;

import cn.tellanor.client.mobile.webview.WebActionLauncher;

class SignInRecordClickListener implements View.OnClickListener{
    final MainPresenter host;
    final FragmentActivity activity;
    final SignInBean.RecordBean record;


    SignInRecordClickListener(MainPresenter host, FragmentActivity activity, SignInBean.RecordBean record){
        this.host=host;
        this.activity=activity;
        this.record=record;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = host.dialog;
        if(dialog!=null){
            dialog.dismiss();
        }
        // The action type is a string parsed to Integer, so a non-numeric type or a missing action
        // throws. That exception is caught and printed, so the click ends after the dismiss.
        try {
            new WebActionLauncher(activity).GoAnyWhere(
                    Integer.valueOf(record.getAction().getType())
                    , record.getAction().getParam());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
