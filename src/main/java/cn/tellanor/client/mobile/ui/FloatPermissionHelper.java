/*
 * Decides whether to show the floating-window permission dialog when the first activity resumes
 * after register. That resume calls loadStrategy, which reads the stored JSON record and sets
 * shouldShowDialog and strategy. It then calls checkAndShowDialog, and after that the helper
 * unregisters itself. The record is written back only while the permission is missing.
 */
package cn.tellanor.client.mobile.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cn.tellanor.client.mobile.TellanorApplication;
import cn.tellanor.client.mobile.widget.TellanorPermissDialog;

import com.google.gson.Gson;

import app.data.AppSettings;
import app.data.FloatWindowUtil;

import java.io.Serializable;
import java.util.Calendar;

public class FloatPermissionHelper implements Application.ActivityLifecycleCallbacks {

    /**
     * Built by loadStrategy from the stored record with today's day; checkAndShowDialog turns it
     * into JSON.
     */
    StrategyBean strategy;
    private int getDayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    public FloatPermissionHelper() {
    }

    /**
     * The resumed activity, used as the context for settings, the permission check and the dialog.
     */
    Activity activity;

    // Restores the stored strategy; the dialog is shown at most once per day.
    private void loadStrategy(Activity activity) {
        this.activity = activity;
        String data = AppSettings.getStringSetting(activity, "GAME_FLOAT_PERMISSION_SHOW_FLAG", "");
        // An empty stored string means no record yet, so the dialog is due with a count of 1.
        if (TextUtils.isEmpty(data)) {
            shouldShowDialog = true;
            strategy = new StrategyBean(1, getDayOfYear(), true);
        } else {
            strategy = new StrategyBean();
            StrategyBean tmpBean = new Gson().fromJson(data, StrategyBean.class);
            int localDay = tmpBean.getDayOfYears();
            int nowDay = getDayOfYear();
            // Example: stored day 40 with count 2 and today 41 gives a due dialog and count 3.
            // Today 40 gives no dialog and count 2. Either way the day becomes today.
            if (nowDay > localDay) {
                shouldShowDialog = true;
                strategy.setDialogNum(tmpBean.getDialogNum() + 1);
            } else {
                shouldShowDialog = false;
                strategy.setDialogNum(tmpBean.getDialogNum());
            }

            strategy.setPermissionDialog(shouldShowDialog)
                    .setDayOfYears(getDayOfYear());
        }
    }

    /**
     * Set only by loadStrategy and read by checkAndShowDialog, so loading has to run first.
     */
    boolean shouldShowDialog;

    public void register() {
        TellanorApplication.getInstance().registerActivityLifecycleCallbacks(this);
    }

    /**
     * Needs activity and strategy from loadStrategy. With permission granted nothing is shown or
     * saved. Otherwise the record is saved even when no dialog is due, which stores today's day.
     */
    public void checkAndShowDialog() {
        if (!FloatWindowUtil.hasPermission(activity)) {
            if (shouldShowDialog) {
                TellanorPermissDialog.get().show(activity);
            }
            String json = new Gson().toJson(strategy);
            AppSettings.setStringSetting(activity, "GAME_FLOAT_PERMISSION_SHOW_FLAG", json);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        loadStrategy(activity);
        checkAndShowDialog();
        // Removing the callbacks after the first resume runs the check once for each register
        // call.
        TellanorApplication.getInstance().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Record stored as JSON through Gson. dialogNum counts the days on which the dialog was due,
     * dayOfYears is the last day checked, and permissionDialog says whether the dialog was due
     * that day. Setters return this for chaining.
     */
    public class StrategyBean implements Serializable {
        private static final long serialVersionUID = 2592436155738327642L;
        private int dialogNum = 0;
        private int dayOfYears;
        private boolean permissionDialog = false;

        public StrategyBean setPermissionDialog(boolean permissionDialog) {
            this.permissionDialog = permissionDialog;
            return this;
        }

        public StrategyBean setDayOfYears(int dayOfYears) {
            this.dayOfYears = dayOfYears;
            return this;
        }

        public StrategyBean setDialogNum(int num) {
            this.dialogNum = num;
            return this;
        }

        public int getDayOfYears() {
            return dayOfYears;
        }

        public int getDialogNum() {
            return dialogNum;
        }

        public boolean getPermissionDialog() {
            return permissionDialog;
        }

        @Override
        public String toString() {
            return "StrategyBean{" +
                    ", dialogNum=" + dialogNum +
                    ", dayOfYears=" + dayOfYears +
                    ", permissionDialog=" + permissionDialog +
                    '}';
        }

        public StrategyBean(int dialogNum, int dayOfYears, boolean permissionDialog) {
            this.dialogNum = dialogNum;
            this.dayOfYears = dayOfYears;
            this.permissionDialog = permissionDialog;
        }

        public StrategyBean() {

        }
    }

}
