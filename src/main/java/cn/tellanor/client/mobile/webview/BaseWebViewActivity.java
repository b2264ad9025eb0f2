/*
 * Hosts a web page in the activity_webview layout and registers itself as the view's
 * WebViewCallback when the view is created. Subclasses also get helpers to load, reload, clear the
 * cache, set the background and attach JavaScript interfaces. Reading a query runs extractQuery,
 * then parseQueryParams, then getQueryParam, all on plain strings with no URL decoding.
 */
package cn.tellanor.client.mobile.webview;

import android.os.Bundle;
import android.text.TextUtils;

import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.databinding.ActivityWebviewBinding;
import cn.tellanor.models.common.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts the web view from activity_webview and forwards each activity lifecycle callback to the
 * page by loading the matching JsCallHelper script after the super call.
 */
public abstract class BaseWebViewActivity extends BaseActivity<ActivityWebviewBinding> implements WebViewCallback {
    @Override
    public int onBindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onViewCreate(Bundle savedInstanceState) {
        SetBarTransparent(true);
        getBind().webView.setWebViewCall(this);
    }

    public void addJsInterface(Object object, String name) {
        getBind().webView.addJavascriptInterface(object, name);
    }

    public void clearWebCache() {
        getBind().webView.clearCache(true);
    }

    public void setWebBackground(int color) {
        getBind().webView.setBackgroundColor(color);
    }

    /**
     * Exceptions from the view are printed and dropped, so a failed load never reaches the caller.
     * This also covers the lifecycle scripts loaded below.
     */
    public void loadUrl(String url) {
        try {
            getBind().webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" both for an absent key and for a key with an empty value, never null.
     */
    public String getQueryParam(String url, String key) {
        Map<String, String> data = parseQueryParams(url);
        String value = data.get(key);
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public void reloadWebView() {
        getBind().webView.reload();
    }

    /**
     * Splits the query on '&', then each pair on '='. For example "x=1&y&&z=2=3" gives x→"1", y→""
     * and z→"2": extra '=' parts are dropped, empty pairs are skipped, and a repeated key keeps
     * its last value. A URL with no query gives an empty map.
     */
    public Map<String, String> parseQueryParams(String url) {
        Map<String, String> data = new HashMap<>();
        String queryParams = extractQuery(url);
        if (queryParams != null) {
            String[] pairs = queryParams.split("[&]");
            for (String pair : pairs) {
                String[] param = pair.split("[=]");
                if (param.length > 1) {
                    data.put(param[0], param[1]);
                } else {
                    if (!"".equals(param[0])) {
                        data.put(param[0], "");
                    }
                }
            }
        }
        return data;
    }

    /**
     * Returns the text between the first and second '?', or null when there is none. "a?b=1" gives
     * "b=1", while "a?" gives null because split drops trailing empty strings. url must not be
     * null.
     */
    public String extractQuery(String url) {
        String queryParams = url.trim();
        String[] s = queryParams.split("[?]");
        if (queryParams.length() > 1 && s.length > 1) {
            if (s[1] != null) {
                return s[1];
            }
        }
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadUrl(JsCallHelper.onStartScript());
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUrl(JsCallHelper.onResumeScript());
    }

    @Override
    protected void onPause() {
        super.onPause();
        loadUrl(JsCallHelper.onPauseScript());
    }

    @Override
    protected void onStop() {
        super.onStop();
        loadUrl(JsCallHelper.onStopScript());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadUrl(JsCallHelper.onDestroyScript());
    }

}
