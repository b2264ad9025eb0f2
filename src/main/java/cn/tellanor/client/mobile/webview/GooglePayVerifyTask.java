/*
 * Runnable that takes the order id and code from the bean, and the login token and device uuid
 * from the current user's device info. It passes them to GooglePayHelper.verifyPayment along with
 * the verify endpoint URL and the client language string.
 */
package cn.tellanor.client.mobile.webview;

import android.app.Activity;
import android.util.Log;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.pay.GooglePayHelper;
import cn.tellanor.models.common.bean.home.ActionCommenBean;

import app.AppConstants;
import app.data.AppState;

/**
 * 谷歌支付校验任务，收集订单与设备参数后发起支付校验。
 */
class GooglePayVerifyTask implements Runnable {

    final WebActionLauncher host;
    final ActionCommenBean bean;

    GooglePayVerifyTask(WebActionLauncher host, ActionCommenBean bean) {
        this.host = host;
        this.bean = bean;
    }

    @Override
    public void run() {
        // 取得订单号和 code 后发起谷歌支付校验。
        String tOrderId = bean.getOrder_id();
        String tCode = bean.getCode();
        Log.i("ZQ", "tOrderId=======>" + tOrderId + "   ---tCode---->" + tCode);
        // Token and uuid are read through a chain of getters on AppState's user info, so a user
        // with device info has to exist before this runs.
        String tToken = AppState.getInstance(host.activity).getUserInfo().getDevice_info().getLogin_token();
        String tUUID = AppState.getInstance(host.activity).getUserInfo().getDevice_info().getDevice_uuid();

        // The WebViewActivity argument is set only when the host activity is one; otherwise
        // verifyPayment receives null.
        WebViewActivity tWebviewActivity = null;
        if (host.activity instanceof WebViewActivity) {
            Log.i("ZQ", "可以回调到WebViewActivity..........");
            tWebviewActivity = (WebViewActivity) host.activity;
        }

        // The endpoint is apiHost with the GooglePay verify_payment query appended.
        GooglePayHelper.verifyPayment((Activity) host.activity, tCode, tOrderId,
                AppConstants.apiHost + "/api.php?m=GooglePay&a=verify_payment",
                tToken, tUUID, host.activity.getResources().getString(R.string.client_langure), tWebviewActivity);
    }
}
