/*
 * Builds the SVIP page URL from the H5 domain plus the stored SVIP path and adds the common params
 * and the domain through ImageUtils.buildUrl. The result opens in WebViewActivity.
 */
package cn.tellanor.client.mobile.my;

import android.content.Context;

import java.util.HashMap;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import cn.tellanor.client.mobile.webview.WebViewActivity;

/**
 * The SVIP page (a web page of the server: buying SVIP happens there), with the common params and
 * the H5 domain, as CouponItemClickListener builds it for sub type 3.
 */
final class SvipPageOpener {
    /**
     * No instances are made; only the static open is used.
     */
    private SvipPageOpener() {
    }

    static void open(Context context) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        params.put("domain", AppConstants.getH5Domain(context));
        String url = ImageUtils.buildUrl(context, AppConstants.getH5Domain(context) + AppSettings.getSvipUrl(context), params);
        WebViewActivity.start(context, url);
    }
}
