/*
 * A DialogFragment whose view is a new TellanorWebView that loads the url from its arguments. The
 * page's scripts can reach a WebActionLauncher on the host activity.
 */
package cn.tellanor.client.mobile.webview;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page (url) in a dialog over the current screen; its scripts reach WebActionLauncher as
 * "android".
 */
public class WebDialog extends DialogFragment {

    String url;

    /**
     * The framework recreates fragments through this empty constructor, and the url then comes
     * back from the arguments.
     */
    public WebDialog() {
    }

    public WebDialog(String url) {
        this.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The arguments win over the field, so a recreated fragment loads the same url.
            url = getArguments().getString("url");
        }
        TellanorWebView webView = new TellanorWebView(inflater.getContext());
        // The interface is added before loadUrl, so it is already there when the page loads. With
        // no url, the dialog shows an empty web view.
        webView.getWebView().addJsInterface(new WebActionLauncher(getActivity()), "android");
        if (url != null) {
            webView.getWebView().loadUrl(url);
        }
        return webView;
    }
}
