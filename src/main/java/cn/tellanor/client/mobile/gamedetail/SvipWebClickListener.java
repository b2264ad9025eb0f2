/*
 * Opens the SVIP H5 page in a WebViewActivity. The URL is the H5 domain from AppConstants followed
 * by a fixed svip.html path, with the common parameters and the domain under "domain" merged in by
 * ImageUtils.buildUrl.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

import cn.tellanor.client.mobile.webview.WebViewActivity;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;

import java.util.HashMap;

/**
 * 跳转到 SVIP 的 H5 页面
 */
class SvipWebClickListener implements View.OnClickListener {
    final VipEntryFragment owner;

    SvipWebClickListener(VipEntryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 跳转H5
        HashMap<String, String> params = AppSettings.buildCommonParams(owner.mContext);
        // The domain is read twice: once as a query value and once as the URL prefix.
        params.put("domain", AppConstants.getH5Domain(owner.mContext));
        String url = ImageUtils.buildUrl(owner.mContext, AppConstants.getH5Domain(owner.mContext) + "/Clientui/vip/svip.html", params);
        WebViewActivity.start(owner.getContext(), url);
    }

}
