/*
 * Opens a WebViewActivity for the H5 page at the domain from AppConstants plus the SVIP path from
 * AppSettings. The common parameters, plus the same domain under "domain", are merged into the URL
 * by ImageUtils.buildUrl. The owner's mContext builds the URL, and its getContext starts the
 * activity.
 */
package cn.tellanor.client.mobile.gamedetail;

import android.view.View;

import cn.tellanor.client.mobile.webview.WebViewActivity;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;

import java.util.HashMap;

class HelpWebClickListener implements View.OnClickListener {
    final VipEntryFragment owner;

    HelpWebClickListener(VipEntryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> params = AppSettings.buildCommonParams(owner.mContext);
        params.put("domain", AppConstants.getH5Domain(owner.mContext));
        String url = ImageUtils.buildUrl(owner.mContext, AppConstants.getH5Domain(owner.mContext) + AppSettings.getSvipUrl(owner.mContext), params);
        WebViewActivity.start(owner.getContext(), url);
    }

}
