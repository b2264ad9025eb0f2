/*
 * Broadcast receiver for a scan result. A text result (type 1) is split on '#', and its last piece
 * is sent as the key parameter to the H5 scan page, which opens in WebViewActivity. Type 2 and
 * other types open nothing. Each delivery ends by unregistering the receiver from
 * LocalBroadcastManager, so one registration handles one broadcast.
 */
package cn.tellanor.client.mobile.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;

import java.util.HashMap;

/**
 * 扫码结果广播接收器，解析结果后跳转 H5 并清理自身监听。
 */
class ScanResultReceiver extends BroadcastReceiver {

    final WebActionLauncher host;

    ScanResultReceiver(WebActionLauncher host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                int intResultType = bundle.getInt("result_type");
                if (intResultType == 2) {

                } else if (intResultType == 1) {
                    String stringResult = bundle.getString("result_string");
                    System.out.println("二维码扫描结果 " +stringResult);
                    if (!TextUtils.isEmpty(stringResult)) {
                        try {
                            String[] splits = stringResult.split("#");
                            // split drops trailing empty strings, so an input of only "#" gives an
                            // empty array and nothing opens.
                            if (splits.length > 0) {
                                // The key is the last segment. For "abc#xyz" it is "xyz", and a
                                // string without '#' is used whole.
                                String key = splits[splits.length - 1];
                                HashMap<String, String> params = AppSettings.buildCommonParams(host.getActivity());
                                params.put("domain", AppConstants.getH5Domain(host.getActivity()));
                                params.put("key", key);
                                // The same H5 domain value is both the domain parameter and the
                                // base of the scan page URL.
                                String url = AppConstants.getH5Domain(host.getActivity()) + "/Clientui/Orlin/scan.html";
                                url = ImageUtils.buildUrl(host.getActivity(), url, params);
                                WebViewActivity.start(host.getActivity(), url);
                            }
                        } catch (Exception e){

                        }
                    }
                }
            }
        }
        // Unregistering sits outside all the result checks, so it also runs for a null intent or
        // empty extras.
        try {
            LocalBroadcastManager.getInstance(host.getActivity()).unregisterReceiver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
