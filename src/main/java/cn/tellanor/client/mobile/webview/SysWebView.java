/*
 * A WebView with scripts and DOM storage turned on that turns each page load into a single outcome
 * report. PageClient records whether the main frame failed between onPageStarted and
 * onPageFinished. It then reports the title and one of success, an error page or a network error
 * to the WebViewCall, and progress goes out through onProgress. While no WebViewCall is set, all
 * reports are dropped.
 */
package cn.tellanor.client.mobile.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.data.AppContext;
import app.data.NetworkUtils;

/**
 * The system web view used by TellanorWebView (dialogs, in-game panels, the privacy page). It runs
 * scripts, and reports progress, title and the end of each load to its WebViewCall.
 */
@SuppressLint("SetJavaScriptEnabled")
public class SysWebView extends WebView {

    WebViewCall call;
    /**
     * Set by a main-frame error and cleared when the next page starts, so one failed load does not
     * mark the loads after it.
     */
    boolean loadFailed;

    public SysWebView(Context context) {
        this(context, null);
    }

    public SysWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        setWebViewClient(new PageClient());
        setWebChromeClient(new ProgressChromeClient(this));
    }

    public void setWebViewCall(WebViewCall call) {
        this.call = call;
    }

    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface"})
    public void addJsInterface(Object object, String name) {
        addJavascriptInterface(object, name);
    }

    /**
     * Forwards load progress, and drops it while no WebViewCall is set.
     */
    void onProgress(int progress) {
        if (call != null) {
            call.onProgress(progress);
        }
    }

    class PageClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            loadFailed = false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Failed sub-resources inside a page do not count. A missing request is treated as the
            // main frame.
            if (request == null || request.isForMainFrame()) {
                loadFailed = true;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (call == null) {
                return;
            }
            String title = view.getTitle();
            // A null title, or a title that starts with "http", is reported as an empty title.
            call.onReceivedTitle(title == null || title.startsWith("http") ? "" : title);
            // A failed load is sorted by the network state: with a network it is reported as an
            // error page, without one as a network error.
            if (!loadFailed) {
                call.onSuccess();
            } else if (NetworkUtils.isNetworkAvailable(AppContext.getContext())) {
                call.onErrorEmpty();
            } else {
                call.onNetError();
            }
        }
    }
}
