/*
 * Forwards a dialog's dismissal to the activity's mainController, passing the activity along to
 * it.
 */
package cn.tellanor.client.mobile;

import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnDismissListener {
        final MainActivity activity;
        DialogDismissListener(MainActivity activity){
                this.activity = activity;
                }

@Override
public void onDismiss(DialogInterface dialogInterface){
        activity.mainController.onDialogDismiss(activity);
        }
        }
