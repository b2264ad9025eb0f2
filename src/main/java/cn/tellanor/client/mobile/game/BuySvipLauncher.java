/*
 * Builds the purchase URL from the H5 domain, the SVIP path and the common parameters, then shows
 * that URL in a WebDialog.
 */
package cn.tellanor.client.mobile.game;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import java.util.HashMap;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import cn.tellanor.client.mobile.webview.WebDialog;

/**
 * Opens the SVIP purchase page (the channel's page for it) in a web dialog over the screen, so a
 * game stays where it is.
 */
public class BuySvipLauncher {

    public static void start(Context context) {
        HashMap<String, String> params = AppSettings.buildCommonParams(context);
        // The domain goes into the query parameters as well as forming the base of the URL.
        params.put("domain", AppConstants.getH5Domain(context));
        String url = ImageUtils.buildUrl(context, AppConstants.getH5Domain(context) + AppSettings.getSvipUrl(context), params);
        // The cast requires context to be a FragmentActivity; any other Context throws
        // ClassCastException here.
        new WebDialog(url).show(((FragmentActivity) context).getSupportFragmentManager(), "BuySvip");
    }
}
