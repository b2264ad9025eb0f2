/*
 * When a dialog is dismissed, this moves on to the presenter's tourist tip check, but only while
 * needYouthCheck is false; otherwise the dismissal does nothing here.
 */
package cn.tellanor.client.mobile.main;

import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

class DismissAdvanceListener implements DialogInterface.OnDismissListener{
    final MainPresenter host;
    final FragmentActivity activity;

    DismissAdvanceListener(MainPresenter host,FragmentActivity activity){
        this.host=host;
        this.activity=activity;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {

        if(!host.needYouthCheck){

            host.checkTouristTip(activity);
        }
    }
}
