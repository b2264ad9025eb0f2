/*
 * Runs on the main thread for each media change and asks XXPermissions for READ_EXTERNAL_STORAGE
 * on the current activity. It chooses a callback that decides what a denial does:
 * silentPermissionCheck returning true selects SilentPermissionCallback, which ignores a denial.
 * Anything else selects ScreenshotPermissionCallback, which shows a dialog. Once permission is
 * granted, either callback queries the newest image through the observer kept here.
 */
package cn.tellanor.models.common.service;

import android.Manifest;

import app.data.AppContext;

import com.hjq.permissions.XXPermissions;

class ScreenshotPermissionTask implements Runnable {
    final ScreenShotMonitorService.ScreenshotObserver observer;

    ScreenshotPermissionTask(ScreenShotMonitorService.ScreenshotObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        /***
         * 权限观察者弹窗查询
         * 先判断有没有读取文件的权限
         */
        boolean needRequirePermission = true;
        try {
            // Example: a null check gives true (prompt); a check that returns true gives false
            // (silent); a check that throws leaves the initial true.
            needRequirePermission = !(ScreenShotMonitorService.silentPermissionCheck != null
                    && ScreenShotMonitorService.silentPermissionCheck.call());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no current activity, nothing is requested and this change is dropped.
        if (AppContext.getCurrentActivity() != null) {

            if (needRequirePermission) {
                XXPermissions.with(AppContext.getCurrentActivity()).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new ScreenshotPermissionCallback(this));
            } else {
                XXPermissions.with(AppContext.getCurrentActivity()).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new SilentPermissionCallback(this));
            }

        }
    }
}
