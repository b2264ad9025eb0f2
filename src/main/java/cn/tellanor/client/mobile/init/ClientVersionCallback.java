/*
 * Handles the client version reply requested by PermissionCallback and decides whether startup
 * moves on to InitActivity.fetchDeviceInfo. An update applies when ret is 0 and the latest version
 * number exceeds the installed version code; the version data and download URL are then stored in
 * static BaseActivity fields. Every other reply goes straight to fetchDeviceInfo.
 */
package cn.tellanor.client.mobile.init;


import io.reactivex.annotations.NonNull;import cn.tellanor.models.common.base.BaseActivity;
import cn.tellanor.models.common.bean.init.ClientVersionBean;

import app.net.NetCallback;
import app.data.AppNavigator;
import app.data.ImageUtils;
import app.data.Logger;

class ClientVersionCallback extends NetCallback<ClientVersionBean> {
    final PermissionCallback permissionCallback;

    ClientVersionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onData(ClientVersionBean clientVersionBean) {
        if (clientVersionBean.getRet() == 0 && clientVersionBean.getVer().getLatest().getVer() > ImageUtils.getVersionCode(permissionCallback.activity)) {
            // 需要更新
            BaseActivity.sVerBean = clientVersionBean.getVer();
            BaseActivity.mUpdateUrl = clientVersionBean.getVer().getLatest().getUrl();

            // With force_update 2 or more, UpdateDialog is shown and fetchDeviceInfo is not called
            // from here, so startup waits on that dialog. With 1 or less, the URL is opened and
            // startup continues.
            if (clientVersionBean.getVer().getLatest().getForce_update() > 1) {
                // 显示更新提示框
                new UpdateDialog(permissionCallback.activity, clientVersionBean.getVer()).show();
            } else {
                String url = clientVersionBean.getVer().getLatest().getUrl();
                AppNavigator.openUrl(permissionCallback.activity, url, true);
                Logger.debug("ZQ", "------UPDATE--------" + url);

                permissionCallback.activity.fetchDeviceInfo();
            }
        } else {
            permissionCallback.activity.fetchDeviceInfo();
        }
    }

    /**
     * Nothing is called here, so a network failure leaves startup at this step.
     */
    @Override
    public void onNetError() {

    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }
}
