/*
 * Permission callback for the silent path. When storage access is granted, it queries the newest
 * image in the triggering observer's table, just as the prompting callback does.
 */
package cn.tellanor.models.common.service;

import com.hjq.permissions.OnPermission;

import java.util.List;

class SilentPermissionCallback implements OnPermission {
    final ScreenshotPermissionTask request;

    SilentPermissionCallback(ScreenshotPermissionTask request) {
        this.request = request;
    }

    @Override
    public void hasPermission(List<String> granted, boolean isAll) {
        request.observer.getService().queryLatestMedia(request.observer.uri);
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        // A denial shows no dialog and does no query, so that screenshot event is dropped.
        return;
    }
}
