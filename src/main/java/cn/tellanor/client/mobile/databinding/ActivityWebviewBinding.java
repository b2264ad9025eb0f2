/*
 * Gives typed access to activity_webview: the X5WebView, its ProgressBar, the LoadingLayout and
 * the feedback TextView, as final fields the subclass constructor sets once. There are no
 * variables, so callers drive these views directly. The inflate overloads pass
 * R.layout.activity_webview to inflateInternal, with or without a parent. The bind overloads wrap
 * a view already inflated from that layout, and overloads without a component use
 * DataBindingUtil's default one.
 */
package cn.tellanor.client.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import cn.tellanor.client.mobile.R;
import cn.tellanor.client.mobile.webview.X5WebView;
import cn.tellanor.models.common.widget.LoadingLayout;

/**
 * Binding for activity_webview.
 * Web page with its progress bar, loading/error layer and feedback button.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final X5WebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final TextView feedbackButton;

    /**
     * Argument order matches slots 1 to 4 of the implementation's binding array.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, X5WebView webView, ProgressBar progressBar, LoadingLayout loadingLayout, TextView feedbackButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.feedbackButton = feedbackButton;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths build the
        // same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is given, the inflated view takes its layout params; attachToRoot decides
        // whether the view is also added to it.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no container layout params.
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }

    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for view.
        return (ActivityWebviewBinding) bind(component, view, R.layout.activity_webview);
    }
}
