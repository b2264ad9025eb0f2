/*
 * Builds and shows a two-button prompt through TellanorDialog, using one process-wide instance
 * whose fields carry the listeners and the settings flag from the fluent calls to show(). show
 * copies those three fields into locals and resets them before anything else, so one configuration
 * is used up by the next show call even when there is no activity. The button handlers then work
 * only from the captured locals. forward hands the view and the dialog to the caller's listener
 * after the built-in dialog has already been dismissed.
 */
package cn.tellanor.client.mobile.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import cn.tellanor.client.mobile.R;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.data.AppContext;

/**
 * Asks the user to allow the floating window (drawing over other apps). "Settings" opens the
 * system page where the permission is granted (unless strategy(false): then only the manual
 * listener runs and the caller opens it) and then calls the manual listener; "Later" calls the
 * other listener. Listeners and strategy apply to the next show() only.
 * Use: TellanorPermissDialog.get().listener(onListener, onFloatManual).strategy(true).show().
 */
public class TellanorPermissDialog {
    /**
     * Created lazily in get(). The configuration fields below are shared by every caller, so a
     * listener() call is picked up by whichever show() runs next.
     */
    private static TellanorPermissDialog instance;

    private TellanorDialog.DialogListener onListener;
    private TellanorDialog.DialogListener onFloatManual;
    /**
     * Starts true, and every show() sets it back to true, so strategy(false) must be called again
     * before each show that should skip the settings page.
     */
    private boolean openSettings = true;

    private TellanorPermissDialog() {
    }

    public static synchronized TellanorPermissDialog get() {
        if (instance == null) {
            instance = new TellanorPermissDialog();
        }
        return instance;
    }

    /**
     * @param onListener    runs after "Later"
     * @param onFloatManual runs after "Settings"
     */
    public TellanorPermissDialog listener(TellanorDialog.DialogListener onListener,
                                          TellanorDialog.DialogListener onFloatManual) {
        this.onListener = onListener;
        this.onFloatManual = onFloatManual;
        return this;
    }

    /** @param openSettings true: "Settings" opens the system permission page itself */
    public TellanorPermissDialog strategy(boolean openSettings) {
        this.openSettings = openSettings;
        return this;
    }

    /** Shows the dialog over the current activity (nothing happens without one). */
    public void show() {
        show(AppContext.getCurrentActivity());
    }

    public void show(final Activity activity) {
        // Captured before the reset below. The anonymous handlers run later, when the fields may
        // already hold the next caller's settings, so the handlers must read these locals.
        final TellanorDialog.DialogListener later = onListener;
        final TellanorDialog.DialogListener manual = onFloatManual;
        final boolean open = openSettings;
        // The reset comes before the activity check, so settings given for a show that returns
        // early are dropped, not kept for a later show.
        onListener = null;
        onFloatManual = null;
        openSettings = true;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TellanorDialog dialog = new TellanorDialog(activity);
        dialog.BuildTwoBtnView(activity.getString(R.string.widget_float_permission_message),
                new TellanorDialog.DialogListener() {
                    @Override
                    protected void onClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        // The settings page is launched first and the manual listener runs after
                        // it. With open false, only the listener acts and opening the page is left
                        // to it.
                        if (open) {
                            openOverlaySettings(activity);
                        }
                        forward(manual, view, dialog);
                    }
                },
                activity.getString(R.string.widget_float_permission_settings),
                new TellanorDialog.DialogListener() {
                    @Override
                    protected void onClick(View view, Dialog dialog) {
                        dialog.dismiss();
                        forward(later, view, dialog);
                    }
                },
                activity.getString(R.string.widget_float_permission_later));
        dialog.show();
    }

    /**
     * A null listener is skipped. setDialog hands over the already dismissed TellanorDialog, so
     * the listener's onClick(View) can still reach it.
     */
    private static void forward(TellanorDialog.DialogListener listener, View view, Dialog dialog) {
        if (listener != null) {
            listener.setDialog(dialog);
            listener.onClick(view);
        }
    }

    private static void openOverlaySettings(Activity activity) {
        // The package: URI points both intents at this app's own entry.
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        try {
            // Some devices have no handler for ACTION_MANAGE_OVERLAY_PERMISSION, and then the
            // app's details page is opened instead. If that intent has no handler either, the
            // exception from the second startActivity propagates to the caller.
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri));
        }
    }
}
