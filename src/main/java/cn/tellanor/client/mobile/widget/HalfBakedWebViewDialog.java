/*
 * Shows a web page in a dialog pinned to the bottom of the screen at half the display height. The
 * constructor only stores the URL and the owner activity. onCreate builds the WebView, sizes the
 * window and starts the load. onStop halts any load still running once the dialog is no longer
 * visible.
 */
package cn.tellanor.client.mobile.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * An H5 page in a sheet over the lower half of the screen. Links open inside the sheet; touching
 * outside it or back closes it.
 */
public class HalfBakedWebViewDialog extends Dialog {
    private final String url;
    private WebView webView;

    public HalfBakedWebViewDialog(Activity activity, String url) {
        super(activity);
        this.url = url;
        setOwnerActivity(activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The feature must be requested before setContentView; once content has been added, the
        // request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        webView = new WebView(getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes links load inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            // Half the display's pixel height, e.g. 1920 gives a 960-pixel sheet; integer division
            // drops the odd pixel of an odd height.
            int height = getContext().getResources().getDisplayMetrics().heightPixels / 2;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        }
        webView.loadUrl(url);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            webView.stopLoading();
        }
    }
}
