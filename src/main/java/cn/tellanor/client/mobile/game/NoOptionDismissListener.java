/*
 * When the no-option dialog closes, it sends a null event through StartGameUtils, clears the
 * activity's noOptionDialog field and reapplies immersive mode to the activity window.
 */
package cn.tellanor.client.mobile.game;

import android.content.DialogInterface;

import app.data.ImageUtils;
import com.tellanor.clientcore.util.StartGameUtils;

class NoOptionDismissListener implements DialogInterface.OnDismissListener {
    final ShowNoOptionDialogTask task;

    NoOptionDismissListener(ShowNoOptionDialogTask task) {
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any exception is caught and ignored, so a failure in one step skips the steps after it.
        try{
            StartGameUtils.getInstances().SendNullEvent();
            // Clearing the field lets ShowNoOptionDialogTask build a new dialog on its next run.
            task.activityHolder.activity.noOptionDialog = null;
            ImageUtils.setImmersive(task.activityHolder.activity.getWindow());
        }catch (Exception e){

        }

    }
}
