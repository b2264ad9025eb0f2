/*
 * Processes the device info reply requested by InitActivity.fetchDeviceInfo. It first stores the
 * reply code in activity.retCode and the user info in AppState. On ret 0 it loads the channel
 * config, saves the limit string to Config.xml, keeps the welcome guides and passes the H.264
 * whitelist to Util, then either fetches the logo or shows the privacy dialog depending on
 * is_show_privacy. Ret -106 goes straight to that same choice. Any other code only shows the
 * server message as a toast. The retCode left here is what checkLoginState branches on later.
 */
package cn.tellanor.client.mobile.init;


import io.reactivex.annotations.NonNull;import android.widget.Toast;

import cn.tellanor.client.mobile.channel.ChannelConfigSelector;
import cn.tellanor.models.common.bean.init.DeviceInfomation;

import com.tellanor.clientcore.util.Util;

import app.net.NetCallback;
import app.data.AppState;
import app.data.ProfilePrefs;

class DeviceInfoCallback extends NetCallback<DeviceInfomation> {
    final InitActivity activity;

    DeviceInfoCallback(InitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onData(DeviceInfomation deviceInfomation) {
        activity.retCode = deviceInfomation.getRet();
        AppState.getInstance(activity).setUserInfo(deviceInfomation.getUser_info());
        if (deviceInfomation.getRet() == 0) {
            ChannelConfigSelector.getInstance().loadConfig();

            // A user id of 0 or less overrides the stored code to -106, so checkLoginState treats
            // this reply like a -106 reply even though the server returned 0.
            if (deviceInfomation.getUser_info().getId() <= 0) {
                //未绑定 未激活
                activity.retCode = -106;
            }
            ProfilePrefs profilePrefs = new ProfilePrefs(activity, "Config.xml");
            profilePrefs.putString("SVIP_STR", deviceInfomation.getUser_info().getLimit_str());
            profilePrefs.commit();

            activity.welcomeGuides = deviceInfomation.getUser_info().getGuide();

            // Joins the entries with commas and no trailing comma, e.g. three entries a, b, c give
            // "a,b,c". An empty list gives an empty string, and the SetAvcWhiteList call below is
            // then skipped.
            StringBuilder whiteList = new StringBuilder();
            int length = deviceInfomation.getUser_info().getH264_whitelist().size();

            for (int i = 0; i < length; i++) {
                whiteList.append(deviceInfomation.getUser_info().getH264_whitelist().get(i));
                if (i != length - 1) {
                    whiteList.append(",");
                }
            }

            if (whiteList.toString().length() > 0) {
                try {
                    Util.SetAvcWhiteList(whiteList.toString());
                } catch (Throwable e) {

                }
            }

            //// 显示隐私政策界面
            if (deviceInfomation.getUser_info().getIs_show_privacy() == 0) {

                activity.fetchPidLogo();
            } else {

                activity.showPrivacyDialog();
            }
        } else if (deviceInfomation.getRet() == -106) {
            if (deviceInfomation.getUser_info().getIs_show_privacy() == 0) {

                activity.fetchPidLogo();
            } else {

                activity.showPrivacyDialog();
            }
        } else {
            try {
                Toast.makeText(activity, deviceInfomation.getMsg(), Toast.LENGTH_LONG).show();
            } catch (Throwable throwable) {

            }
        }
    }

    @Override
    public void onNetError() {

    }

    @Override
    public void onError(@NonNull Throwable e) {
        super.onError(e);
    }
}
