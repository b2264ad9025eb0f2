/*
 * Shows a web page in a custom dialog. show builds the page URL from the common request params
 * plus the H5 domain and the statistics source, then inflates the webview layout. It wires the
 * close icon, the script bridge, the loading state and the show listener, and loads the URL. Last,
 * it shows the dialog and sizes its window from the screen size.
 */
package cn.tellanor.client.mobile.queue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.webview.TellanorWebView;
import cn.tellanor.client.mobile.webview.WebActionLauncher;
import cn.tellanor.gamecontrol.utils.ScreenUtils;
import cn.tellanor.models.common.widget.LoadingLayout;
import cn.tellanor.models.common.widget.dialog.TellanorDialog;

import app.AppConstants;
import app.data.AppSettings;
import app.data.ImageUtils;
import app.data.StatisticsManager;

import java.util.HashMap;

// 弹窗
public class GameWebDialog {
    public static void show(Context context, String type) {
        HashMap<String, String> commonParams = AppSettings.buildCommonParams(context);
        commonParams.put("domain", AppConstants.getH5Domain(context));
        commonParams.put("From", StatisticsManager.getInstance().getFrom());
        // type goes to ImageUtils.buildUrl together with the params, and the result is the URL
        // loaded below.
        String url = ImageUtils.buildUrl(context, type, commonParams);
        TellanorDialog dialog = new TellanorDialog(context);
        View root = View.inflate(context, R.layout.dialog_gameing_webview, null);
        dialog.BuildCustomView(root);
        root.findViewById(R.id.close_icon).setOnClickListener(new DismissOnClickListener(dialog));
        TellanorWebView webViewLayout = root.findViewById(R.id.webview);
        // The web view's own loading view is turned off when AppSettings reports a Google Play
        // build.
        webViewLayout.setLoadingEnabled(!AppSettings.isGooglePlay(context));
        // Page scripts reach WebActionLauncher through the name android.
        webViewLayout.getWebView().addJsInterface(new WebActionLauncher(context), "android");
        // The cache is cleared before the load, so the page is not served from files cached by an
        // earlier opening.
        webViewLayout.getWebView().clearCache(true);
        webViewLayout.setBackgroundColor(Color.TRANSPARENT);
        webViewLayout.getWebView().setBackgroundColor(Color.TRANSPARENT);
        webViewLayout.getWebView().loadUrl(url);
        LoadingLayout layout = root.findViewById(R.id.ll_layout);
        // Network errors, empty results and success switch the LoadingLayout status through
        // WebViewCallback.
        webViewLayout.getWebView().setWebViewCall(new WebViewCallback(layout));
        dialog.setOnShowListener(new DialogShowListener(dialog));
        // Sizing runs only when the dialog was not already showing; if show throws, the exception
        // is printed and the sizing still runs.
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            Point point = ScreenUtils.GetDisplaySizeNotchHeight(context);
            // Long and short sides are used so the size fits either orientation. For example, a
            // 2340 by 1080 screen gives a width of 2340 minus px_310 and a height of 1080 minus
            // px_160.
            int maxTemp = Math.max(point.x, point.y);
            int minTemp = Math.min(point.x, point.y);
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = maxTemp - context.getResources().getDimensionPixelSize(R.dimen.px_310);
            params.height = minTemp - context.getResources().getDimensionPixelSize(R.dimen.px_160);
            dialog.getWindow().setAttributes(params);
        }
    }
}
