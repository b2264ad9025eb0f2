/*
 * Answers the mobile-network warning dialog. Cancel only closes it. OK closes it, stores
 * MOBILE_NET_REFER_FLAG as true when the checkbox value cb is set, and then continues the launch
 * by requesting the running game for the current bean with the held callback.
 */
package cn.tellanor.client.mobile.gamedetail.action;

import cn.tellanor.client.mobile.gamedetail.OnActionCallback;
import cn.tellanor.client.mobile.widget.dialog.MobileNetDialog;

import app.data.AppSettings;

class MobileNetCallBack implements MobileNetDialog.CallBack {
    final GameActionController owner;
    final OnActionCallback callback;

    MobileNetCallBack(GameActionController owner, OnActionCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onCancel(MobileNetDialog dialog) {

        dialog.dismiss();
    }

    @Override
    public void onOk(MobileNetDialog dialog, boolean cb) {
        dialog.dismiss();

        if (cb) {
            AppSettings.setBooleanSetting(owner.context, "MOBILE_NET_REFER_FLAG", true);
        }

        owner.requestRunningGame(owner.currentBean, callback);
    }
}
