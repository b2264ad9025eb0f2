/*
 * A WebView subclass from the imported SDK that applies fixed browser settings and passes page
 * events to a WebViewCallback. Only the constructor that takes an AttributeSet installs the page
 * client, the progress client and the settings. The one-argument constructor only sets a
 * background color. Each WebViewCallback method on this class forwards to the callback given to
 * setWebViewCall and does nothing while it is null, so events fired before it is set are lost.
 * PageClient picks content or error from network availability when a page finishes, and it handles
 * payment schemes and "backtoapp" links itself.
 */
package cn.tellanor.client.mobile.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;

import app.data.AppContext;
import app.data.NetworkUtils;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class X5WebView extends WebView implements WebViewCallback {

    /**
     * Built in the field initializer, so it exists before the constructor body passes it to
     * setWebViewClient.
     */
    private WebViewClient webViewClient = new X5WebView.PageClient();

    /**
     * May stay null; every forwarding method checks it first.
     */
    WebViewCallback callback;

    public void setWebViewCall(WebViewCallback callback) {
        this.callback = callback;
    }

    public X5WebView(Context context) {
        super(context);
        setBackgroundColor(85621);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(webViewClient);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                X5WebView.this.updateProgress(progress);
            }

        };
        this.setWebChromeClient(wvcc);
        initSettings();
        setSaveEnabled(true);
        setKeepScreenOn(true);
        getView().setClickable(true);
    }

    private void initSettings() {
        WebSettings webSetting = this.getSettings();
        webSetting.setJavaScriptEnabled(true);

        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        // Images load automatically only on API 19 and above.
        if (currentapiVersion >= 19) {
            // The LOAD_NO_CACHE call further down runs later, so that mode is the one left in
            // effect.
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSetting.setLoadsImagesAutomatically(true);
        } else {
            webSetting.setLoadsImagesAutomatically(false);
        }
        webSetting.setAllowContentAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);

        webSetting.setAllowFileAccess(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 21) {
            // The value comes from the platform's android.webkit constant and is passed to the
            // SDK's settings object.
            webSetting.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setDisplayZoomControls(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setSavePassword(true);
        webSetting.setDomStorageEnabled(true);
    }

    public class PageClient extends WebViewClient {

        /**
         * Starts at -1 and is set back to -1 after every finished page.
         */
        int loadState = -1;
        String pageTitle = "";
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);
            pageTitle = view.getTitle();
            if (pageTitle == null || pageTitle.startsWith("http")) {
                pageTitle = "";
            }
            try {
                if (loadState == -1) {
                    // A finished load with no network is reported as an error and the title is
                    // cleared, even though onPageFinished was called.
                    if (NetworkUtils.isNetworkAvailable(AppContext.context)) {
                        X5WebView.this.showContent();
                        X5WebView.this.showContent();
                    } else {
                        pageTitle = "";
                        X5WebView.this.showError();
                        X5WebView.this.showError();
                    }
                }else {
                    pageTitle = "";
                    if (NetworkUtils.isNetworkAvailable(AppContext.context)) {
                        X5WebView.this.showLoading();
                        X5WebView.this.showLoading();
                    }else{
                        X5WebView.this.showError();
                        X5WebView.this.showError();
                    }
                }
                loadState = -1;
            } catch (Exception e) {

            }
            // Runs outside the try block, so the title is still sent if the state update throws.
            X5WebView.this.setTitle(pageTitle);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Clears the cache, including files on disk, before every navigation this client
            // handles.
            view.clearCache(true);
            // Payment app links go to the system as ACTION_VIEW. If no app handles them,
            // ActivityNotFoundException is ignored. Returning true stops the web view from trying
            // to load the scheme itself.
            if (url.contains("alipays://platformapi") || url.startsWith("weixin://wap/pay?")) {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(url));
                if (AppContext.getCurrentActivity() != null) {
                    try {
                        AppContext.getCurrentActivity().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
                return true;
            } else if (url.contains("backtoapp")) {
                if (AppContext.getCurrentActivity() != null) {
                    AppContext.getCurrentActivity().finish();
                }
                return true;
            } else {
                // Every other URL is loaded again in this same view with a Referer header added.
                // true is returned because this view has already started that load.
                Map<String, String> map = new HashMap<>();
                map.put("Referer","http://wx.merchant.example");
                view.loadUrl(url,map);
                return true;
            }
        }
    }

    @Override
    public void showError() {
        if (callback != null) {
            callback.showError();
        }
    }

    @Override
    public void showContent() {
        if (callback != null) {
            callback.showContent();
        }
    }

    @Override
    public void showLoading() {
        if (callback != null) {
            callback.showLoading();
        }
    }

    @Override
    public void setTitle(String title) {
        if (callback != null) {
            callback.setTitle(title);
        }
    }

    @Override
    public void updateProgress(int progress) {
        if (callback != null) {
            callback.updateProgress(progress);
        }
    }
}
