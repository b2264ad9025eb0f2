/*
 * When the snackbar is dismissed and finishOnDismiss is true, the activity is finished unless it
 * is already finishing. Exceptions are printed rather than thrown, so super.onDismissed is reached
 * on every dismiss.
 */
package cn.tellanor.client.mobile.core.region;

import android.app.Activity;

import cn.tellanor.models.common.snack.TSnackbar;

final class FinishActivityCallback extends TSnackbar.SnackbarCallback {
    final boolean finishOnDismiss;
    final Activity activity;

    FinishActivityCallback(boolean finishOnDismiss, Activity activity) {
        this.finishOnDismiss = finishOnDismiss;
        this.activity = activity;
    }

    @Override
    public void onDismissed(TSnackbar tsnackbar, int event) {
        try {
            if (finishOnDismiss && !activity.isFinishing()) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDismissed(tsnackbar, event);
    }
}
