/*
 * Dialog button listener used as the cancel action of the exit confirmation that
 * ShareFeedBackHelper builds; clicking it only dismisses the dialog.
 */
package cn.tellanor.client.mobile;

import android.app.Dialog;
import android.view.View;

import cn.tellanor.models.common.widget.dialog.TellanorDialog;

 class ExitDialogListener extends TellanorDialog.DialogListener{
     final ShareFeedBackHelper owner;

     ExitDialogListener(ShareFeedBackHelper aOwner){
         owner = aOwner;
     }


     @Override
     protected void onClick(View view, Dialog dialog) {
         dialog.dismiss();
     }
 }
