/*
 * Dialog button that records the click, dismisses the dialog and opens the game region list
 * screen.
 */
package cn.tellanor.client.mobile.main;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.tellanor.client.mobile.speed.GameRegionListActivity;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.NavigationGuard;
import app.data.ViewClickTracker;

class GoRegionDialogListener extends TellanorDialog.DialogListener{
    final MainPresenter host;
    final FragmentActivity activity;

    GoRegionDialogListener(MainPresenter host,FragmentActivity activity){
        this.host=host;
        this.activity=activity;
    }
    @Override
    protected void onClick(View view, Dialog dialog) {
        // When NavigationGuard refuses, nothing happens at all: the click is not tracked and the
        // dialog stays open, so the user can press the button again.
        if(NavigationGuard.canNavigate(activity)){
            ViewClickTracker.track(view);
            dialog.dismiss();
            GameRegionListActivity.launch(activity);
        }
    }
}
